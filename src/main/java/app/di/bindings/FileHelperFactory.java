package app.di.bindings;

import android.content.Context;

import com.pelretra.application.utils.FileHelper;

import f.b.c_2;

/**
 * A factory that builds a FileHelper through AppModule from a single Context provider.
 */
@c.n.e_2
public final class FileHelperFactory implements c.n.h_2<FileHelper> {
  private final AppModule module;

  private final c_2<Context> contextProvider;

  public FileHelperFactory(AppModule module, c_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    // Each get() reads the provider and calls the module again; nothing is cached here.
    return proxyProvideFileHelper(module, contextProvider.get());
  }

  public static FileHelperFactory create(
      AppModule module, c_2<Context> contextProvider) {
    return new FileHelperFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideFileHelper(Context)}. */
  public static FileHelper proxyProvideFileHelper(AppModule instance, Context context) {
    return c.n.p_2.f(instance.provideFileHelper(context));
  }
}
