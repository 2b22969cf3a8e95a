/*
 * Lets dagger-android inject SettingsFragment. The @Binds method adds the nested subcomponent's
 * factory to the Class-keyed injector map, and the subcomponent, listed in @Module, is generated
 * under the parent graph.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.SettingsFragment;

@Module(
        subcomponents = SettingsModule.SettingsSubcomponent.class
)
public abstract class SettingsModule {
    private SettingsModule() {}

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    public abstract AndroidInjector.Factory<?> bindSettingsFragmentInjectorFactory(
            SettingsSubcomponent.SettingsSubcomponentBuilder builder);

    @Subcomponent
    public interface SettingsSubcomponent extends AndroidInjector<SettingsFragment> {
        /**
         * create receives the fragment instance and returns an injector bound to it.
         */
        @Subcomponent.Factory
        public interface SettingsSubcomponentBuilder extends AndroidInjector.Factory<SettingsFragment> { }
    }
}
