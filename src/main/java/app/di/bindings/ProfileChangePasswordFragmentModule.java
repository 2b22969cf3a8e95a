package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.profile_settings.password_dialog.ProfileChangePasswordFragment;

/**
 * Declares the ProfileChangePasswordFragment subcomponent used by profile settings, which is
 * distinct from the login ChangePasswordFragment.
 */
@c.h_2(subcomponents = ProfileChangePasswordFragmentModule.ProfileChangePasswordFragmentSubcomponent.class)
abstract public class ProfileChangePasswordFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private ProfileChangePasswordFragmentModule() {
    }

    @c.k_2
    public interface ProfileChangePasswordFragmentSubcomponent extends c.l.d_2<ProfileChangePasswordFragment> {

        @c.k_2.b_2
        interface ProfileChangePasswordFragmentSubcomponentBuilder extends c.l.d_2.b_2<ProfileChangePasswordFragment> { }
    }

    /**
     * Keyed by ProfileChangePasswordFragment; the login variant is bound in
     * ChangePasswordFragmentModule.
     */
    @c.a_2
    @c.p.a_2(ProfileChangePasswordFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindProfileChangePasswordFragmentInjector(
            ProfileChangePasswordFragmentSubcomponent.ProfileChangePasswordFragmentSubcomponentBuilder builder);

}
