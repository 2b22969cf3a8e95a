/*
 * Supplies AudioPlayManager objects to Dagger. Each get call reads a Context from the wrapped
 * provider and hands it to newInstance, which constructs a new manager.
 */
package app.audio.encoder;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceFactory implements Factory<AudioPlayManager> {
    private final Provider<Context> contextProvider;

    public ServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AudioPlayManager get() {
        return newInstance(contextProvider.get());
    }

    /**
     * Only stores the provider without calling it, so no Context is requested until get runs.
     */
    public static ServiceFactory create(Provider<Context> contextProvider) {
        return new ServiceFactory(contextProvider);
    }

    public static AudioPlayManager newInstance(Context context) {
        return new AudioPlayManager(context);
    }
}
