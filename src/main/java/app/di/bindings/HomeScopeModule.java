/*
 * Registers HomeScopeFragment with dagger-android. Its nested subcomponent, generated via @Module,
 * injects the fragment's members, and the subcomponent's factory is bound into the injector map
 * keyed by the fragment class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.HomeScopeFragment;

@Module(
        subcomponents = HomeScopeModule.HomeScopeSubcomponent.class
)
public abstract class HomeScopeModule {
    /**
     * A private constructor stops instantiation of this holder of abstract bindings.
     */
    private HomeScopeModule() {}

    @Binds
    @IntoMap
    @ClassKey(HomeScopeFragment.class)
    public abstract AndroidInjector.Factory<?> bindHomeScopeFragmentInjectorFactory(
            HomeScopeSubcomponent.HomeScopeSubcomponentBuilder builder);

    @Subcomponent
    public interface HomeScopeSubcomponent extends AndroidInjector<HomeScopeFragment> {
        @Subcomponent.Factory
        public interface HomeScopeSubcomponentBuilder extends AndroidInjector.Factory<HomeScopeFragment> { }
    }
}
