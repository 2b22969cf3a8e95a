/*
 * Hooks SuccessRegistrationFragment into dagger-android injection. The abstract @Binds method
 * places the nested subcomponent's factory into the injector map keyed by the fragment class, and
 * listing the subcomponent in @Module makes the parent graph generate it.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.signup.SuccessRegistrationFragment;

@Module(
        subcomponents = SuccessRegistrationModule.SuccessRegistrationSubcomponent.class
)
public abstract class SuccessRegistrationModule {
    private SuccessRegistrationModule() {}

    @Binds
    @IntoMap
    @ClassKey(SuccessRegistrationFragment.class)
    public abstract AndroidInjector.Factory<?> bindSuccessRegistrationFragmentInjectorFactory(
            SuccessRegistrationSubcomponent.SuccessRegistrationSubcomponentBuilder builder);

    @Subcomponent
    public interface SuccessRegistrationSubcomponent extends AndroidInjector<SuccessRegistrationFragment> {
        /**
         * The factory takes one fragment instance and creates a subcomponent that fills only that
         * instance's injected members.
         */
        @Subcomponent.Factory
        public interface SuccessRegistrationSubcomponentBuilder extends AndroidInjector.Factory<SuccessRegistrationFragment> { }
    }
}
