/*
 * Connects AppearanceFragment to dagger-android injection. The nested subcomponent, declared
 * through @Module, is generated under the parent graph, and its factory is bound into the injector
 * map under the fragment's class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.appearance.AppearanceFragment;

@Module(
        subcomponents = AppearanceModule.AppearanceSubcomponent.class
)
public abstract class AppearanceModule {
    private AppearanceModule() {}

    /**
     * This is an alias only; the generated subcomponent factory is the real implementation.
     */
    @Binds
    @IntoMap
    @ClassKey(AppearanceFragment.class)
    public abstract AndroidInjector.Factory<?> bindAppearanceFragmentInjectorFactory(
            AppearanceSubcomponent.AppearanceSubcomponentBuilder builder);

    @Subcomponent
    public interface AppearanceSubcomponent extends AndroidInjector<AppearanceFragment> {
        @Subcomponent.Factory
        public interface AppearanceSubcomponentBuilder extends AndroidInjector.Factory<AppearanceFragment> { }
    }
}
