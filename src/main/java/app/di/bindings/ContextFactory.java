/*
 * Produces a Context: get() pulls App from the injected provider and passes it to
 * ApplicationContextModule.provideApplicationContext, whose result is null-checked before it is
 * returned.
 */
package app.di.bindings;

import android.content.Context;

import com.pelretra.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextFactory implements Factory<Context> {
    private final ApplicationContextModule module;

    /**
     * It is held as a Provider, so App is resolved at each get() call rather than when the factory
     * is built.
     */
    private final Provider<App> appProvider;

    public ContextFactory(ApplicationContextModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        // Order matters: App is fetched first, then handed to the module method.
        return provideContext(module, appProvider.get());
    }

    public static ContextFactory create(ApplicationContextModule module, Provider<App> appProvider) {
        return new ContextFactory(module, appProvider);
    }

    public static Context provideContext(ApplicationContextModule instance, App app) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(app));
    }
}
