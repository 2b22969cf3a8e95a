package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.calls.CallsFragment;

/**
 * Declares the CallsFragment subcomponent; its builder is bound below under CallsFragment.class.
 */
@c.h_2(subcomponents = CallsFragmentModule.CallsFragmentSubcomponent.class)
abstract public class CallsFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private CallsFragmentModule() {
    }

    @c.k_2
    public interface CallsFragmentSubcomponent extends c.l.d_2<CallsFragment> {

        @c.k_2.b_2
        interface CallsFragmentSubcomponentBuilder extends c.l.d_2.b_2<CallsFragment> { }
    }

    /**
     * The key and the builder's fragment type must be the same class.
     */
    @c.a_2
    @c.p.a_2(CallsFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindCallsFragmentInjector(
            CallsFragmentSubcomponent.CallsFragmentSubcomponentBuilder builder);

}
