/*
 * Declares the injector subcomponent for OverviewFragment and places its factory in the
 * dagger.android map keyed by OverviewFragment.class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.overview.OverviewFragment;

@Module(subcomponents = OverviewFragmentModule.OverviewFragmentSubcomponent.class)
abstract public class OverviewFragmentModule {

    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger only
     * reads its annotations.
     */
    private OverviewFragmentModule() {
    }

    @Subcomponent
    public interface OverviewFragmentSubcomponent extends AndroidInjector<OverviewFragment> {

        @Subcomponent.Factory
        interface OverviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<OverviewFragment> { }
    }

    @Binds
    @ClassKey(OverviewFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindOverviewFragmentInjector(
            OverviewFragmentSubcomponent.OverviewFragmentSubcomponentBuilder builder);

}
