/*
 * Populates a MediaScreenFragment's injected members in order down its class chain: first the
 * Android injector of its DaggerFragment ancestor, then the view-model factory owned by the base
 * MVVM fragment, then its own videoManager, downloadsManager and exoPlayerManager fields. Five
 * providers are held from construction. Each injectMembers call pulls one value from every
 * provider in that order and writes it into the fragment. The static inject methods let other code
 * set a single field without building this object.
 */
package app.ui.media.screen;

import androidx.lifecycle.ViewModelProvider;

import app.chat.sync.ExoPlayerManager;
import app.chat.sync.VideoManager;
import app.core.viewmodel.BaseMvvmFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.DownloadsManager;
import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaScreenFragmentMembersInjector implements MembersInjector<MediaScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VideoManager> videoManagerProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<ExoPlayerManager> exoPlayerManagerProvider;

  public MediaScreenFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoManager> videoManagerProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<ExoPlayerManager> exoPlayerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.videoManagerProvider = videoManagerProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.exoPlayerManagerProvider = exoPlayerManagerProvider;
  }

  /**
   * Builds a new injector on every call. Nothing is cached, so the caller decides how long it
   * lives.
   */
  public static MembersInjector<MediaScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VideoManager> videoManagerProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<ExoPlayerManager> exoPlayerManagerProvider) {
    return new MediaScreenFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, videoManagerProvider, downloadsManagerProvider, exoPlayerManagerProvider);
  }

  @Override
  public void injectMembers(MediaScreenFragment instance) {
    // Inherited fields go first, the Android injector and then the view-model factory, so that
    // state is in place before the fragment's own managers are written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseMvvmFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The three own fields are independent plain writes. Their relative order only fixes the order
    // in which the providers are asked.
    injectVideoManager(instance, videoManagerProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectExoPlayerManager(instance, exoPlayerManagerProvider.get());
  }

  @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment.downloadsManager")
  public static void injectDownloadsManager(MediaScreenFragment instance,
      DownloadsManager downloadsManager) {
    // This is a direct public-field assignment across packages. The value is stored as given, with
    // no null check.
    instance.downloadsManager = downloadsManager;
  }

  @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment.exoPlayerManager")
  public static void injectExoPlayerManager(MediaScreenFragment instance,
      ExoPlayerManager exoPlayerManager) {
    instance.exoPlayerManager = exoPlayerManager;
  }

  @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment.videoManager")
  public static void injectVideoManager(MediaScreenFragment instance, VideoManager videoManager) {
    instance.videoManager = videoManager;
  }
}
