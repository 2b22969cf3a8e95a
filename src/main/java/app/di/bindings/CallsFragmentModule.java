/*
 * Declares the injector subcomponent for CallsFragment and adds its factory to the map that
 * dagger.android looks up when injecting an object by its class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.calls.CallsFragment;

@Module(subcomponents = CallsFragmentModule.CallsFragmentSubcomponent.class)
abstract public class CallsFragmentModule {

    private CallsFragmentModule() {
    }

    @Subcomponent
    public interface CallsFragmentSubcomponent extends AndroidInjector<CallsFragment> {

        @Subcomponent.Factory
        interface CallsFragmentSubcomponentBuilder extends AndroidInjector.Factory<CallsFragment> { }
    }

    /**
     * The lookup uses the instance's exact runtime class, so a subclass of CallsFragment would not
     * be found under this key.
     */
    @Binds
    @ClassKey(CallsFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindCallsFragmentInjector(
            CallsFragmentSubcomponent.CallsFragmentSubcomponentBuilder builder);

}
