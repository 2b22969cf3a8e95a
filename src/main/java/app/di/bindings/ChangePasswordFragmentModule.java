package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.login_scope.login.change_password.ChangePasswordFragment;

/**
 * Declares the ChangePasswordFragment subcomponent of the login screens, which is distinct from
 * ProfileChangePasswordFragment.
 */
@c.h_2(subcomponents = ChangePasswordFragmentModule.ChangePasswordFragmentSubcomponent.class)
abstract public class ChangePasswordFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private ChangePasswordFragmentModule() {
    }

    @c.k_2
    public interface ChangePasswordFragmentSubcomponent extends c.l.d_2<ChangePasswordFragment> {

        @c.k_2.b_2
        interface ChangePasswordFragmentSubcomponentBuilder extends c.l.d_2.b_2<ChangePasswordFragment> { }
    }

    /**
     * Keyed by the login-scope ChangePasswordFragment; the profile variant has its own module and
     * key.
     */
    @c.a_2
    @c.p.a_2(ChangePasswordFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindChangePasswordFragmentInjector(
            ChangePasswordFragmentSubcomponent.ChangePasswordFragmentSubcomponentBuilder builder);

}
