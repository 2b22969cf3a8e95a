package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.call.incoming.IncomingCallActivity;

/**
 * Declares the IncomingCallActivity subcomponent and exposes its builder under
 * IncomingCallActivity.class.
 */
@c.h_2(subcomponents = IncomingCallActivityModule.IncomingCallActivitySubcomponent.class)
abstract public class IncomingCallActivityModule {

    /**
     * The private constructor; nothing here is meant to be instantiated.
     */
    private IncomingCallActivityModule() {
    }

    @c.k_2
    public interface IncomingCallActivitySubcomponent extends c.l.d_2<IncomingCallActivity> {

        @c.k_2.b_2
        interface IncomingCallActivitySubcomponentBuilder extends c.l.d_2.b_2<IncomingCallActivity> { }
    }

    /**
     * The key and the builder parameter must both name IncomingCallActivity, otherwise the binding
     * resolves to another type.
     */
    @c.a_2
    @c.p.a_2(IncomingCallActivity.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindIncomingCallActivityInjector(
            IncomingCallActivitySubcomponent.IncomingCallActivitySubcomponentBuilder builder);

}
