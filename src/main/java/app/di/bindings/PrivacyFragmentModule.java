package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.settings.privacy_settings.PrivacyFragment;

/**
 * Declares the PrivacyFragment subcomponent, which is separate from PrivacySupportFragment.
 */
@c.h_2(subcomponents = PrivacyFragmentModule.PrivacyFragmentSubcomponent.class)
abstract public class PrivacyFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private PrivacyFragmentModule() {
    }

    @c.k_2
    public interface PrivacyFragmentSubcomponent extends c.l.d_2<PrivacyFragment> {

        @c.k_2.b_2
        interface PrivacyFragmentSubcomponentBuilder extends c.l.d_2.b_2<PrivacyFragment> { }
    }

    /**
     * The key and the builder must both be PrivacyFragment.
     */
    @c.a_2
    @c.p.a_2(PrivacyFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindPrivacyFragmentInjector(
            PrivacyFragmentSubcomponent.PrivacyFragmentSubcomponentBuilder builder);

}
