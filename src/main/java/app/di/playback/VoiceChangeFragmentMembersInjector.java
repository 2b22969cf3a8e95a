/*
 * Fills the three injected members of a VoiceChangeFragment: the Android injector through
 * DaggerAppCompatDialogFragment_MembersInjector, the ViewModelProvider.Factory through
 * BaseMvvmDialogFragmentMembersInjector, then the fragment's own playbackManager field. Each value
 * comes from its stored provider at call time, and the three steps run in a fixed order,
 * base-class helpers first.
 */
package app.di.playback;

import androidx.lifecycle.ViewModelProvider;

import app.core.viewmodel.BaseMvvmDialogFragmentMembersInjector;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import com.pelretra.application.managers.audio.AudioPlaybackManager;
import com.pelretra.ui.home_scope.chat_scope.chat.change_voice.VoiceChangeFragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class VoiceChangeFragmentMembersInjector implements MembersInjector<VoiceChangeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AudioPlaybackManager> playbackManagerProvider;

  public VoiceChangeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudioPlaybackManager> playbackManagerProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playbackManagerProvider = playbackManagerProvider;
  }

  public static MembersInjector<VoiceChangeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudioPlaybackManager> playbackManagerProvider) {
    return new VoiceChangeFragmentMembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider, playbackManagerProvider);
  }

  @Override
  public void injectMembers(VoiceChangeFragment instance) {
    // The base-class helpers run before the fragment's own field is set.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseMvvmDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Goes through the static method below, so the same assignment is also open to callers outside
    // this injector.
    injectPlaybackManager(instance, playbackManagerProvider.get());
  }

  /**
   * Assigns the field directly; because this class is in another package, playbackManager must be
   * a public field of VoiceChangeFragment. The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.chat.change_voice.VoiceChangeFragment.playbackManager")
  public static void injectPlaybackManager(VoiceChangeFragment instance,
      AudioPlaybackManager playbackManager) {
    instance.playbackManager = playbackManager;
  }
}
