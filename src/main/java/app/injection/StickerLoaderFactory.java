/*
 * Makes StickerLoader objects for Dagger. Each get() reads one Context from the stored provider
 * and passes it to newInstance, which calls the StickerLoader constructor. create() stores the
 * provider without reading it.
 */
package app.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StickerLoaderFactory implements Factory<StickerLoader> {
  private final Provider<Context> contextProvider;

  public StickerLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StickerLoader get() {
    return newInstance(contextProvider.get());
  }

  public static StickerLoaderFactory create(Provider<Context> contextProvider) {
    return new StickerLoaderFactory(contextProvider);
  }

  public static StickerLoader newInstance(Context context) {
    return new StickerLoader(context);
  }
}
