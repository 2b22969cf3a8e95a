/*
 * Hooks GroupCreateFragment into dagger-android. The abstract @Binds method exposes the nested
 * subcomponent's factory as an entry in the Class-keyed injector map, and the parent graph
 * generates that subcomponent because @Module lists it.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.groups.group_variations.GroupCreateFragment;

@Module(
        subcomponents = GroupCreateModule.GroupCreateSubcomponent.class
)
public abstract class GroupCreateModule {
    private GroupCreateModule() {}

    /**
     * This is alias only; the implementation is the generated subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupCreateFragment.class)
    public abstract AndroidInjector.Factory<?> bindGroupCreateFragmentInjectorFactory(
            GroupCreateSubcomponent.GroupCreateSubcomponentBuilder builder);

    @Subcomponent
    public interface GroupCreateSubcomponent extends AndroidInjector<GroupCreateFragment> {
        @Subcomponent.Factory
        public interface GroupCreateSubcomponentBuilder extends AndroidInjector.Factory<GroupCreateFragment> { }
    }
}
