package app.chat.sync;

import android.content.Context;

import c.n.e_2;
import c.n.h_2;

import f.b.c_2;

/**
 * Wraps a Context provider and builds a new ContextHelper on each get() call.
 */
@e_2
public final class ContextFactory implements h_2<ContextHelper> {
  private final c_2<Context> contextProvider;

  public ContextFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(c_2<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  /**
   * Builds a ContextHelper directly from a Context, with no provider involved.
   */
  public static ContextHelper newInstance(Context context) {
    return new ContextHelper(context);
  }
}
