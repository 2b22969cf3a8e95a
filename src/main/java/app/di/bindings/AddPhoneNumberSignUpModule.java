/*
 * Makes AddPhoneNumberSignUpFragment injectable via dagger-android. The @Binds method exposes the
 * nested subcomponent's factory as a map entry keyed by the fragment class, and listing the
 * subcomponent in @Module makes the parent graph generate it.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.signup.AddPhoneNumberSignUpFragment;

@Module(
        subcomponents = AddPhoneNumberSignUpModule.AddPhoneNumberSignUpSubcomponent.class
)
public abstract class AddPhoneNumberSignUpModule {
    private AddPhoneNumberSignUpModule() {}

    @Binds
    @IntoMap
    @ClassKey(AddPhoneNumberSignUpFragment.class)
    public abstract AndroidInjector.Factory<?> bindAddPhoneNumberSignUpFragmentInjectorFactory(
            AddPhoneNumberSignUpSubcomponent.AddPhoneNumberSignUpSubcomponentBuilder builder);

    @Subcomponent
    public interface AddPhoneNumberSignUpSubcomponent extends AndroidInjector<AddPhoneNumberSignUpFragment> {
        /**
         * Given the fragment instance, this factory creates a per-instance subcomponent that then
         * fills the fragment's injected members.
         */
        @Subcomponent.Factory
        public interface AddPhoneNumberSignUpSubcomponentBuilder extends AndroidInjector.Factory<AddPhoneNumberSignUpFragment> { }
    }
}
