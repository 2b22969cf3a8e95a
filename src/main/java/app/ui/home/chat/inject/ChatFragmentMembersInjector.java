/*
 * Fills the dependency fields of a ChatFragment that already exists, using four javax.inject
 * providers held since construction. Each injectMembers call asks every provider once and passes
 * the results on in a fixed order. The Android injector and the view model factory go through the
 * shared base-class injectors first. The downloads manager and the audio playback manager are then
 * written straight into fields of the fragment.
 */
package app.ui.home.chat.inject;

import androidx.lifecycle.ViewModelProvider;

import app.core.viewmodel.BaseMvvmFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.pelretra.application.managers.DownloadsManager;
import com.pelretra.application.managers.audio.AudioPlaybackManager;
import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatFragmentMembersInjector implements MembersInjector<ChatFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<DownloadsManager> downloadsManagerProvider;

    private final Provider<AudioPlaybackManager> playbackManagerProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs, so nothing is resolved
     * at construction time.
     */
    public ChatFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DownloadsManager> downloadsManagerProvider, Provider<AudioPlaybackManager> playbackManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.downloadsManagerProvider = downloadsManagerProvider;
        this.playbackManagerProvider = playbackManagerProvider;
    }

    /**
     * Static factory taking the same argument order as the constructor, with the result typed as
     * the MembersInjector interface.
     */
    public static MembersInjector<ChatFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DownloadsManager> downloadsManagerProvider, Provider<AudioPlaybackManager> playbackManagerProvider) {
        return new ChatFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, downloadsManagerProvider, playbackManagerProvider);
    }

    /**
     * Assigns the field directly, so ChatFragment.downloadsManager must be visible from this
     * package; the annotation names the field being filled.
     */
    @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment.downloadsManager")
    public static void injectDownloadsManager(ChatFragment instance, DownloadsManager downloadsManager) {
        instance.downloadsManager = downloadsManager;
    }

    @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment.playbackManager")
    public static void injectPlaybackManager(ChatFragment instance, AudioPlaybackManager playbackManager) {
        instance.playbackManager = playbackManager;
    }

    @Override // c.MembersInjector
    public void injectMembers(ChatFragment instance) {
        // Base-class members are filled before the fragment's own fields. Each get() may return a
        // new or a shared instance, depending on how that provider is bound.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseMvvmFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectDownloadsManager(instance, this.downloadsManagerProvider.get());
        injectPlaybackManager(instance, this.playbackManagerProvider.get());
    }
}
