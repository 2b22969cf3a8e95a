package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.settings.notifications.NotificationsFragment;

/**
 * Pairs NotificationsFragment with a subcomponent declared in this class; the key and builder
 * below must all refer to this fragment.
 */
@c.h_2(subcomponents = NotificationsFragmentModule.NotificationsFragmentSubcomponent.class)
abstract public class NotificationsFragmentModule {

    /**
     * Never instantiated: the constructor is private and the only method is abstract.
     */
    private NotificationsFragmentModule() {
    }

    @c.k_2
    public interface NotificationsFragmentSubcomponent extends c.l.d_2<NotificationsFragment> {

        @c.k_2.b_2
        interface NotificationsFragmentSubcomponentBuilder extends c.l.d_2.b_2<NotificationsFragment> { }
    }

    /**
     * The class key and the builder's fragment type must agree, or the wrong builder would be
     * returned for NotificationsFragment.
     */
    @c.a_2
    @c.p.a_2(NotificationsFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindNotificationsFragmentInjector(
            NotificationsFragmentSubcomponent.NotificationsFragmentSubcomponentBuilder builder);

}
