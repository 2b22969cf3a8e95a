/*
 * Declares how NotificationsFragment is injected: a subcomponent typed to that fragment, and a map
 * entry keyed by its class that points to the subcomponent's factory.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.notifications.NotificationsFragment;

@Module(subcomponents = NotificationsFragmentModule.NotificationsFragmentSubcomponent.class)
abstract public class NotificationsFragmentModule {

    private NotificationsFragmentModule() {
    }

    @Subcomponent
    public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {

        @Subcomponent.Factory
        interface NotificationsFragmentSubcomponentBuilder extends AndroidInjector.Factory<NotificationsFragment> { }
    }

    /**
     * Registering the same NotificationsFragment key in a second module would make Dagger report a
     * duplicate map key for the injector map.
     */
    @Binds
    @ClassKey(NotificationsFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindNotificationsFragmentInjector(
            NotificationsFragmentSubcomponent.NotificationsFragmentSubcomponentBuilder builder);

}
