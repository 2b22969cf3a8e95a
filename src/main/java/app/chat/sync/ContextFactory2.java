/*
 * Supplies VibrateManager objects to Dagger. get pulls a Context from the stored provider and
 * passes it to newInstance, which constructs a new VibrateManager on each call.
 */
package app.chat.sync;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextFactory2 implements Factory<VibrateManager> {
    private final Provider<Context> contextProvider;

    public ContextFactory2(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public VibrateManager get() {
        return newInstance(contextProvider.get());
    }

    public static ContextFactory2 create(Provider<Context> contextProvider) {
        return new ContextFactory2(contextProvider);
    }

    /**
     * Can also be called directly with a Context, without going through the provider.
     */
    public static VibrateManager newInstance(Context context) {
        return new VibrateManager(context);
    }
}
