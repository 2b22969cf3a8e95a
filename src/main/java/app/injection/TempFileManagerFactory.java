/*
 * Produces TempFileManager objects for Dagger. Each get() asks the stored provider for a Context
 * and gives it to newInstance, which calls the TempFileManager constructor. create() only keeps
 * the provider, so no Context is read until get() runs.
 */
package app.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TempFileManagerFactory implements Factory<TempFileManager> {
  private final Provider<Context> contextProvider;

  public TempFileManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TempFileManager get() {
    return newInstance(contextProvider.get());
  }

  public static TempFileManagerFactory create(Provider<Context> contextProvider) {
    return new TempFileManagerFactory(contextProvider);
  }

  public static TempFileManager newInstance(Context context) {
    return new TempFileManager(context);
  }
}
