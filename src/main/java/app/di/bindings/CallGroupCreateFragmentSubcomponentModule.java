/*
 * Registers a members injector for CallGroupCreateFragment with dagger.android. The subcomponent
 * factory is added to the class-keyed injector map, so a fragment of this class is injected by
 * looking up its class and creating this subcomponent.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.calls.call_group_create.CallGroupCreateFragment;

@Module(
    subcomponents = CallGroupCreateFragmentSubcomponentModule.CallGroupCreateFragmentSubcomponent.class
)
public abstract class CallGroupCreateFragmentSubcomponentModule {

  /**
   * The ClassKey and the factory's generic type must name the same fragment class, or dispatch by
   * class finds no matching entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CallGroupCreateFragment.class)
  public abstract AndroidInjector.Factory<?> bindCallGroupCreateFragment(
      CallGroupCreateFragmentSubcomponent.CallGroupCreateFragmentSubcomponentBuilder builder);

  /**
   * Lists no modules, so each dependency of the fragment must already be bound in the parent
   * graph.
   */
  @Subcomponent
  public interface CallGroupCreateFragmentSubcomponent extends AndroidInjector<CallGroupCreateFragment> {

    @Subcomponent.Factory
    interface CallGroupCreateFragmentSubcomponentBuilder extends AndroidInjector.Factory<CallGroupCreateFragment> {

    }
  }

  private CallGroupCreateFragmentSubcomponentModule() {
  }
}
