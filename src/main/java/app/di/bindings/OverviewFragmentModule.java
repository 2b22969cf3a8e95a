package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.login_scope.overview.OverviewFragment;

/**
 * Declares the OverviewFragment subcomponent and binds its builder keyed by
 * OverviewFragment.class.
 */
@c.h_2(subcomponents = OverviewFragmentModule.OverviewFragmentSubcomponent.class)
abstract public class OverviewFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private OverviewFragmentModule() {
    }

    @c.k_2
    public interface OverviewFragmentSubcomponent extends c.l.d_2<OverviewFragment> {

        @c.k_2.b_2
        interface OverviewFragmentSubcomponentBuilder extends c.l.d_2.b_2<OverviewFragment> { }
    }

    /**
     * The key class and the builder type argument must match.
     */
    @c.a_2
    @c.p.a_2(OverviewFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindOverviewFragmentInjector(
            OverviewFragmentSubcomponent.OverviewFragmentSubcomponentBuilder builder);

}
