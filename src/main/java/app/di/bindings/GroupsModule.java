/*
 * Lets dagger-android inject GroupsFragment. The subcomponent listed in @Module is generated under
 * the parent graph, and its factory is mapped by @Binds to the fragment's class for lookup at
 * injection time.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.groups.GroupsFragment;

@Module(
        subcomponents = GroupsModule.GroupsSubcomponent.class
)
public abstract class GroupsModule {
    private GroupsModule() {}

    /**
     * The key must match the runtime class of the injected fragment exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupsFragment.class)
    public abstract AndroidInjector.Factory<?> bindGroupsFragmentInjectorFactory(
            GroupsSubcomponent.GroupsSubcomponentBuilder builder);

    @Subcomponent
    public interface GroupsSubcomponent extends AndroidInjector<GroupsFragment> {
        @Subcomponent.Factory
        public interface GroupsSubcomponentBuilder extends AndroidInjector.Factory<GroupsFragment> { }
    }
}
