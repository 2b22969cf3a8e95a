/*
 * Supplies a FileHelper built by AppModule.provideFileHelper from a Context taken from its
 * provider. get() asks the provider and the module again on each call, and the result is checked
 * for null.
 */
package app.di.bindings;

import android.content.Context;

import com.pelretra.application.utils.FileHelper;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FileHelperFactory implements dagger.internal.Factory<FileHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public FileHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    return proxyProvideFileHelper(module, contextProvider.get());
  }

  public static FileHelperFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new FileHelperFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideFileHelper(Context)}. */
  public static FileHelper proxyProvideFileHelper(AppModule instance, Context context) {
    // Throws NullPointerException instead of returning null, so an injected FileHelper is never
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFileHelper(context));
  }
}
