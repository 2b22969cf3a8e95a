package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.login_scope.signup.PhoneConfirmationSignUpFragment;

/**
 * Declares the PhoneConfirmationSignUpFragment subcomponent of the sign-up screens and binds its
 * builder keyed by that fragment class.
 */
@c.h_2(subcomponents = PhoneConfirmationSignUpFragmentModule.PhoneConfirmationSignUpFragmentSubcomponent.class)
abstract public class PhoneConfirmationSignUpFragmentModule {

    /**
     * The private constructor; this class only carries annotations and an abstract method.
     */
    private PhoneConfirmationSignUpFragmentModule() {
    }

    @c.k_2
    public interface PhoneConfirmationSignUpFragmentSubcomponent extends c.l.d_2<PhoneConfirmationSignUpFragment> {

        @c.k_2.b_2
        interface PhoneConfirmationSignUpFragmentSubcomponentBuilder extends c.l.d_2.b_2<PhoneConfirmationSignUpFragment> { }
    }

    /**
     * The key and the builder parameter must both name PhoneConfirmationSignUpFragment, or the
     * mapping points at the wrong builder.
     */
    @c.a_2
    @c.p.a_2(PhoneConfirmationSignUpFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindPhoneConfirmationSignUpFragmentInjector(
            PhoneConfirmationSignUpFragmentSubcomponent.PhoneConfirmationSignUpFragmentSubcomponentBuilder builder);

}
