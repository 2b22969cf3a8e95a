/*
 * Lets Dagger build CompressFileHelper objects from six providers: a Context, a
 * VideoCompressManager, a BitmapFactory, a FileHelper, a TempFileManager and a BitmapHelper. The
 * constructor and create() only store the providers. Nothing is resolved until get() pulls one
 * instance from each provider and passes them to newInstance in constructor order.
 */
package com.pelretra.application.utils;

import android.content.Context;

import app.core.chat.sync.VideoCompressManager;

import app.core.chat.injection.BitmapFactory;
import app.injection.TempFileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompressFileHelper_Factory implements Factory<CompressFileHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoCompressManager> videoCompressManagerProvider;

  private final Provider<BitmapFactory> bitmapFactoryProvider;

  private final Provider<FileHelper> fileHelperProvider;

  /**
   * Holds the TempFileManager provider, which reaches the CompressFileHelper constructor as its
   * filesFactory argument, fifth in order.
   */
  private final Provider<TempFileManager> filesFactoryProvider;

  private final Provider<BitmapHelper> bitmapHelperProvider;

  public CompressFileHelper_Factory(Provider<Context> contextProvider,
      Provider<VideoCompressManager> videoCompressManagerProvider,
      Provider<BitmapFactory> bitmapFactoryProvider, Provider<FileHelper> fileHelperProvider,
      Provider<TempFileManager> filesFactoryProvider,
      Provider<BitmapHelper> bitmapHelperProvider) {
    this.contextProvider = contextProvider;
    this.videoCompressManagerProvider = videoCompressManagerProvider;
    this.bitmapFactoryProvider = bitmapFactoryProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.filesFactoryProvider = filesFactoryProvider;
    this.bitmapHelperProvider = bitmapHelperProvider;
  }

  public static CompressFileHelper_Factory create(Provider<Context> contextProvider,
      Provider<VideoCompressManager> videoCompressManagerProvider,
      Provider<BitmapFactory> bitmapFactoryProvider, Provider<FileHelper> fileHelperProvider,
      Provider<TempFileManager> filesFactoryProvider,
      Provider<BitmapHelper> bitmapHelperProvider) {
    return new CompressFileHelper_Factory(contextProvider, videoCompressManagerProvider, bitmapFactoryProvider, fileHelperProvider, filesFactoryProvider, bitmapHelperProvider);
  }

  /**
   * Builds a CompressFileHelper directly from dependencies the caller already holds, bypassing the
   * providers. The arguments must follow the constructor's order.
   */
  public static CompressFileHelper newInstance(Context context,
      VideoCompressManager videoCompressManager, BitmapFactory bitmapFactory,
      FileHelper fileHelper, TempFileManager filesFactory, BitmapHelper bitmapHelper) {
    return new CompressFileHelper(context, videoCompressManager, bitmapFactory, fileHelper, filesFactory, bitmapHelper);
  }

  @Override
  public CompressFileHelper get() {
    // Each provider is asked once per get(), so whether the dependencies are shared or new depends
    // on how each one is scoped. BitmapHelper, for one, is annotated @Singleton.
    return newInstance(contextProvider.get(), videoCompressManagerProvider.get(), bitmapFactoryProvider.get(), fileHelperProvider.get(), filesFactoryProvider.get(), bitmapHelperProvider.get());
  }
}
