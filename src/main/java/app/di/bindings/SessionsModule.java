/*
 * Binds dagger-android injection for SessionsFragment. The nested subcomponent is generated
 * through @Module, and its factory is mapped to the fragment class so that the injector map can
 * find it.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.sessions.SessionsFragment;

@Module(
        subcomponents = SessionsModule.SessionsSubcomponent.class
)
public abstract class SessionsModule {
    /**
     * A private constructor prevents outside instantiation of this abstract binding holder.
     */
    private SessionsModule() {}

    @Binds
    @IntoMap
    @ClassKey(SessionsFragment.class)
    public abstract AndroidInjector.Factory<?> bindSessionsFragmentInjectorFactory(
            SessionsSubcomponent.SessionsSubcomponentBuilder builder);

    @Subcomponent
    public interface SessionsSubcomponent extends AndroidInjector<SessionsFragment> {
        @Subcomponent.Factory
        public interface SessionsSubcomponentBuilder extends AndroidInjector.Factory<SessionsFragment> { }
    }
}
