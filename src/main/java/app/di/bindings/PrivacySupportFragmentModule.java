package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.settings.privacy_and_support.PrivacySupportFragment;

@c.h_2(subcomponents = PrivacySupportFragmentModule.PrivacySupportFragmentSubcomponent.class)
abstract public class PrivacySupportFragmentModule {

    private PrivacySupportFragmentModule() {
    }

    @c.k_2
    public interface PrivacySupportFragmentSubcomponent extends c.l.d_2<PrivacySupportFragment> {

        @c.k_2.b_2
        interface PrivacySupportFragmentSubcomponentBuilder extends c.l.d_2.b_2<PrivacySupportFragment> { }
    }

    @c.a_2
    @c.p.a_2(PrivacySupportFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindPrivacySupportFragmentInjector(
            PrivacySupportFragmentSubcomponent.PrivacySupportFragmentSubcomponentBuilder builder);

}
