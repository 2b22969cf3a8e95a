package app.chat.sync;

import android.content.Context;

import c.n.e_2;
import c.n.h_2;

import f.b.c_2;

/**
 * Wraps a Context provider and builds a new ExoPlayerManager on each get() call.
 */
@e_2
public final class HelperFactory implements h_2<ExoPlayerManager> {
  private final c_2<Context> contextProvider;

  public HelperFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerManager get() {
    return newInstance(contextProvider.get());
  }

  public static HelperFactory create(c_2<Context> contextProvider) {
    return new HelperFactory(contextProvider);
  }

  /**
   * Builds an ExoPlayerManager directly from a Context, with no provider involved.
   */
  public static ExoPlayerManager newInstance(Context context) {
    return new ExoPlayerManager(context);
  }
}
