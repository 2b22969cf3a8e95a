/*
 * Registers a members injector for BlockListFragment with dagger.android. Its subcomponent factory
 * is stored in the class-keyed factory map, so injecting the fragment resolves through its class
 * to this subcomponent.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.block_list.BlockListFragment;

@Module(
    subcomponents = BlockListFragmentSubcomponentModule.BlockListFragmentSubcomponent.class
)
public abstract class BlockListFragmentSubcomponentModule {

  /**
   * Changing the ClassKey to another class would send BlockListFragment lookups past this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BlockListFragment.class)
  public abstract AndroidInjector.Factory<?> bindBlockListFragment(
      BlockListFragmentSubcomponent.BlockListFragmentSubcomponentBuilder builder);

  /**
   * Has no modules of its own and depends on bindings already in the parent component.
   */
  @Subcomponent
  public interface BlockListFragmentSubcomponent extends AndroidInjector<BlockListFragment> {

    @Subcomponent.Factory
    interface BlockListFragmentSubcomponentBuilder extends AndroidInjector.Factory<BlockListFragment> {

    }
  }

  private BlockListFragmentSubcomponentModule() {
  }
}
