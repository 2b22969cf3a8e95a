/*
 * Provides ProfileNavigator by delegating to provideAppNavigator() on the stored
 * AppNavigationModule. create builds the Factory instance, while the static
 * provideProfileRepository lets generated code call the module directly.
 */
package app.di.bindings;

import app.chat.ui.homescope.account.ProfileNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChatSettingsFactory implements Factory<ProfileNavigator> {
    private final AppNavigationModule module;

    public ChatSettingsFactory(AppNavigationModule module) {
        this.module = module;
    }

    @Override
    public ProfileNavigator get() {
        // Each call reaches the module again; reuse of one instance depends on the module method
        // or a scoping wrapper.
        return provideProfileRepository(module);
    }

    public static ChatSettingsFactory create(AppNavigationModule module) {
        return new ChatSettingsFactory(module);
    }

    public static ProfileNavigator provideProfileRepository(AppNavigationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppNavigator());
    }
}
