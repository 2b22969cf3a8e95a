/*
 * Registers a dagger.android subcomponent for CallersListFragment and puts its factory into the
 * class-keyed injector map, so a DispatchingAndroidInjector can inject a CallersListFragment
 * instance.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.calls.callers_list.CallersListFragment;

@Module(subcomponents = CallersListFragmentModule.CallersListFragmentSubcomponent.class)
abstract public class CallersListFragmentModule {

    /**
     * The private constructor on an abstract class makes this a declaration only; Dagger reads its
     * annotations and never creates an instance.
     */
    private CallersListFragmentModule() {
    }

    @Subcomponent
    public interface CallersListFragmentSubcomponent extends AndroidInjector<CallersListFragment> {

        @Subcomponent.Factory
        interface CallersListFragmentSubcomponentBuilder extends AndroidInjector.Factory<CallersListFragment> { }
    }

    @Binds
    @ClassKey(CallersListFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindCallersListFragmentInjector(
            CallersListFragmentSubcomponent.CallersListFragmentSubcomponentBuilder builder);

}
