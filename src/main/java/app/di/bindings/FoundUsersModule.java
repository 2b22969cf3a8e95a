/*
 * Makes FoundUsersFragment injectable through dagger-android. The nested subcomponent, generated
 * via @Module, performs the injection, and @Binds adds its factory to the injector map keyed by
 * the fragment's class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.contacts.found_users.FoundUsersFragment;

@Module(
        subcomponents = FoundUsersModule.FoundUsersSubcomponent.class
)
public abstract class FoundUsersModule {
    /**
     * A private constructor keeps this abstract binding holder from being instantiated externally.
     */
    private FoundUsersModule() {}

    @Binds
    @IntoMap
    @ClassKey(FoundUsersFragment.class)
    public abstract AndroidInjector.Factory<?> bindFoundUsersFragmentInjectorFactory(
            FoundUsersSubcomponent.FoundUsersSubcomponentBuilder builder);

    @Subcomponent
    public interface FoundUsersSubcomponent extends AndroidInjector<FoundUsersFragment> {
        @Subcomponent.Factory
        public interface FoundUsersSubcomponentBuilder extends AndroidInjector.Factory<FoundUsersFragment> { }
    }
}
