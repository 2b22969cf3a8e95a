/*
 * Binds dagger-android member injection for TerminateAccountDialogFragment. The subcomponent
 * declared in @Module is generated under the installing graph, and its factory is mapped by @Binds
 * to the fragment class so that a fragment instance can be matched to its injector.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.profile_settings.terminate_account.TerminateAccountDialogFragment;

@Module(
        subcomponents = TerminateAccountDialogModule.TerminateAccountDialogSubcomponent.class
)
public abstract class TerminateAccountDialogModule {
    private TerminateAccountDialogModule() {}

    /**
     * Lookup is by exact runtime class, so the key, the subcomponent type and the factory type
     * must all name this fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(TerminateAccountDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindTerminateAccountDialogFragmentInjectorFactory(
            TerminateAccountDialogSubcomponent.TerminateAccountDialogSubcomponentBuilder builder);

    @Subcomponent
    public interface TerminateAccountDialogSubcomponent extends AndroidInjector<TerminateAccountDialogFragment> {
        @Subcomponent.Factory
        public interface TerminateAccountDialogSubcomponentBuilder extends AndroidInjector.Factory<TerminateAccountDialogFragment> { }
    }
}
