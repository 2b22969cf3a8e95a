/*
 * Provides ChatNavigator by delegating to provideMainNavigator() on the stored
 * AppNavigationModule. The static provideSyncService lets generated code skip the factory object.
 */
package app.di.bindings;

import app.chat.navigation.ChatNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageRepositoryFactory implements Factory<ChatNavigator> {
    private final AppNavigationModule module;

    public MessageRepositoryFactory(AppNavigationModule module) {
        this.module = module;
    }

    @Override
    public ChatNavigator get() {
        // Every call re-enters the module; reuse of one navigator depends on the module method or
        // a scoping wrapper.
        return provideSyncService(module);
    }

    public static MessageRepositoryFactory create(AppNavigationModule module) {
        return new MessageRepositoryFactory(module);
    }

    public static ChatNavigator provideSyncService(AppNavigationModule instance) {
        // Throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMainNavigator());
    }
}
