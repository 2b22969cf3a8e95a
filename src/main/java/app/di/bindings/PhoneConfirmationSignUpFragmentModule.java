/*
 * Sets up injection for PhoneConfirmationSignUpFragment by declaring a subcomponent typed to it
 * and filing that subcomponent's factory in the class-keyed injector map.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.signup.PhoneConfirmationSignUpFragment;

@Module(subcomponents = PhoneConfirmationSignUpFragmentModule.PhoneConfirmationSignUpFragmentSubcomponent.class)
abstract public class PhoneConfirmationSignUpFragmentModule {

    private PhoneConfirmationSignUpFragmentModule() {
    }

    @Subcomponent
    public interface PhoneConfirmationSignUpFragmentSubcomponent extends AndroidInjector<PhoneConfirmationSignUpFragment> {

        /**
         * create(instance) is inherited from AndroidInjector.Factory. It binds the given fragment
         * into the subcomponent, so bindings there can depend on that instance.
         */
        @Subcomponent.Factory
        interface PhoneConfirmationSignUpFragmentSubcomponentBuilder extends AndroidInjector.Factory<PhoneConfirmationSignUpFragment> { }
    }

    /**
     * Lookup uses the fragment's exact runtime class, so only PhoneConfirmationSignUpFragment
     * itself, not a subclass, matches this entry.
     */
    @Binds
    @ClassKey(PhoneConfirmationSignUpFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindPhoneConfirmationSignUpFragmentInjector(
            PhoneConfirmationSignUpFragmentSubcomponent.PhoneConfirmationSignUpFragmentSubcomponentBuilder builder);

}
