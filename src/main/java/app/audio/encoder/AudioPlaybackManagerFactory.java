/*
 * Supplies AudioPlaybackManager objects to Dagger's dependency graph. create wraps a Context
 * provider, and each get call asks that provider for a Context and passes it to newInstance, which
 * builds a new manager.
 */
package app.audio.encoder;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import com.pelretra.application.managers.audio.AudioPlaybackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioPlaybackManagerFactory implements Factory<AudioPlaybackManager> {
    private final Provider<Context> contextProvider;

    public AudioPlaybackManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AudioPlaybackManager get() {
        // The Context is fetched again on every call, and no manager is cached here.
        return newInstance(contextProvider.get());
    }

    public static AudioPlaybackManagerFactory create(Provider<Context> contextProvider) {
        return new AudioPlaybackManagerFactory(contextProvider);
    }

    public static AudioPlaybackManager newInstance(Context context) {
        return new AudioPlaybackManager(context);
    }
}
