/*
 * Registers a dagger.android subcomponent for OutlookAuthFragment and binds its factory into the
 * class-keyed injector map.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.contacts.outlook.OutlookAuthFragment;

@Module(subcomponents = OutlookAuthFragmentModule.OutlookAuthFragmentSubcomponent.class)
abstract public class OutlookAuthFragmentModule {

    private OutlookAuthFragmentModule() {
    }

    /**
     * The subcomponent is a child of whichever component installs this module, so it inherits that
     * component's bindings when it injects the fragment.
     */
    @Subcomponent
    public interface OutlookAuthFragmentSubcomponent extends AndroidInjector<OutlookAuthFragment> {

        @Subcomponent.Factory
        interface OutlookAuthFragmentSubcomponentBuilder extends AndroidInjector.Factory<OutlookAuthFragment> { }
    }

    @Binds
    @ClassKey(OutlookAuthFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindOutlookAuthFragmentInjector(
            OutlookAuthFragmentSubcomponent.OutlookAuthFragmentSubcomponentBuilder builder);

}
