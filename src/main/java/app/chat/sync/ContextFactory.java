/*
 * Supplies ContextHelper objects for dependency injection: each get() takes a Context from the
 * stored provider and hands it to newInstance, which calls the ContextHelper constructor, so a new
 * ContextHelper is built on every call rather than reused.
 */
package app.chat.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextFactory implements Factory<ContextHelper> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static ContextHelper newInstance(Context context) {
    return new ContextHelper(context);
  }
}
