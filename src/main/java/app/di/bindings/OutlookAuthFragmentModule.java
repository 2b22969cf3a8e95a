package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.contacts.outlook.OutlookAuthFragment;

/**
 * Declares the OutlookAuthFragment subcomponent and exposes its builder, keyed by
 * OutlookAuthFragment.class.
 */
@c.h_2(subcomponents = OutlookAuthFragmentModule.OutlookAuthFragmentSubcomponent.class)
abstract public class OutlookAuthFragmentModule {

    /**
     * The private constructor; this class is used only through its annotations.
     */
    private OutlookAuthFragmentModule() {
    }

    @c.k_2
    public interface OutlookAuthFragmentSubcomponent extends c.l.d_2<OutlookAuthFragment> {

        @c.k_2.b_2
        interface OutlookAuthFragmentSubcomponentBuilder extends c.l.d_2.b_2<OutlookAuthFragment> { }
    }

    /**
     * Changing the key class without the builder type would pair a fragment with another
     * fragment's builder.
     */
    @c.a_2
    @c.p.a_2(OutlookAuthFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindOutlookAuthFragmentInjector(
            OutlookAuthFragmentSubcomponent.OutlookAuthFragmentSubcomponentBuilder builder);

}
