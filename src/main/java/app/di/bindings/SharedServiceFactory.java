/*
 * Provides LoginNavigator2 by delegating to provideFlowRouter() on the stored AppNavigationModule.
 * The static provideChatRepository lets generated code call the module without building this
 * factory.
 */
package app.di.bindings;

import app.sessions.injection.LoginNavigator2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SharedServiceFactory implements Factory<LoginNavigator2> {
    private final AppNavigationModule module;

    public SharedServiceFactory(AppNavigationModule module) {
        this.module = module;
    }

    @Override
    public LoginNavigator2 get() {
        // Each call re-enters the module; sharing one instance depends on the module method or a
        // scoping wrapper.
        return provideChatRepository(module);
    }

    public static SharedServiceFactory create(AppNavigationModule module) {
        return new SharedServiceFactory(module);
    }

    public static LoginNavigator2 provideChatRepository(AppNavigationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFlowRouter());
    }
}
