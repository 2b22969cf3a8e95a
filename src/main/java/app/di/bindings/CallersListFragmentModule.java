package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.calls.callers_list.CallersListFragment;

/**
 * Ties CallersListFragment to its own subcomponent; the binding method below takes that
 * subcomponent's builder, so both must name the same fragment.
 */
@c.h_2(subcomponents = CallersListFragmentModule.CallersListFragmentSubcomponent.class)
abstract public class CallersListFragmentModule {

    /**
     * The private constructor stops instantiation; the class only carries annotations and an
     * abstract method.
     */
    private CallersListFragmentModule() {
    }

    @c.k_2
    public interface CallersListFragmentSubcomponent extends c.l.d_2<CallersListFragment> {

        /**
         * The builder's type argument must stay CallersListFragment to match the binding below.
         */
        @c.k_2.b_2
        interface CallersListFragmentSubcomponentBuilder extends c.l.d_2.b_2<CallersListFragment> { }
    }

    @c.a_2
    @c.p.a_2(CallersListFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindCallersListFragmentInjector(
            CallersListFragmentSubcomponent.CallersListFragmentSubcomponentBuilder builder);

}
