package app.chat.sync;

import android.content.Context;

import c.n.e_2;
import c.n.h_2;

import f.b.c_2;

/**
 * Wraps a Context provider and builds a new LocationDetector on each get() call.
 */
@e_2
public final class ClientFactory implements h_2<LocationDetector> {
  private final c_2<Context> contextProvider;

  public ClientFactory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDetector get() {
    return newInstance(contextProvider.get());
  }

  public static ClientFactory create(c_2<Context> contextProvider) {
    return new ClientFactory(contextProvider);
  }

  /**
   * Builds a LocationDetector directly from a Context, with no provider involved.
   */
  public static LocationDetector newInstance(Context context) {
    return new LocationDetector(context);
  }
}
