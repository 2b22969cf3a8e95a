/*
 * Provides UserSettings by calling provideLocalRouter() on the held AppNavigationModule. create
 * wraps the module in a Factory, and provideUserSettings offers the same call statically.
 */
package app.di.bindings;

import app.ui.homescope.UserSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RepositoryFactory2 implements Factory<UserSettings> {
    private final AppNavigationModule module;

    public RepositoryFactory2(AppNavigationModule module) {
        this.module = module;
    }

    @Override
    public UserSettings get() {
        return provideUserSettings(module);
    }

    public static RepositoryFactory2 create(AppNavigationModule module) {
        return new RepositoryFactory2(module);
    }

    public static UserSettings provideUserSettings(AppNavigationModule instance) {
        // Throws instead of returning null when the module method yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideLocalRouter());
    }
}
