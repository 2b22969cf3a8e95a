package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.contacts.yahoo.YahooAuthFragment;

/**
 * Declares the YahooAuthFragment subcomponent and exposes its builder under the YahooAuthFragment
 * class key.
 */
@c.h_2(subcomponents = YahooAuthFragmentModule.YahooAuthFragmentSubcomponent.class)
abstract public class YahooAuthFragmentModule {

    /**
     * The private constructor keeps this holder class from being created.
     */
    private YahooAuthFragmentModule() {
    }

    @c.k_2
    public interface YahooAuthFragmentSubcomponent extends c.l.d_2<YahooAuthFragment> {

        @c.k_2.b_2
        interface YahooAuthFragmentSubcomponentBuilder extends c.l.d_2.b_2<YahooAuthFragment> { }
    }

    /**
     * The key class and the builder parameter must both name YahooAuthFragment.
     */
    @c.a_2
    @c.p.a_2(YahooAuthFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindYahooAuthFragmentInjector(
            YahooAuthFragmentSubcomponent.YahooAuthFragmentSubcomponentBuilder builder);

}
