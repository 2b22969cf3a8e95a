package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.settings.block_list.BlockListFragment;

@c.h_2(
    subcomponents = BlockListFragmentSubcomponentModule.BlockListFragmentSubcomponent.class
)
public abstract class BlockListFragmentSubcomponentModule {

  /**
   * BlockListFragment is both the key class and the subcomponent's type; if they drift apart, this
   * builder is registered for the wrong class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(BlockListFragment.class)
  public abstract c.l.d_2.b_2<?> bindBlockListFragment(
      BlockListFragmentSubcomponent.BlockListFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface BlockListFragmentSubcomponent extends c.l.d_2<BlockListFragment> {

    @c.k_2.b_2
    interface BlockListFragmentSubcomponentBuilder extends c.l.d_2.b_2<BlockListFragment> {

    }
  }

  private BlockListFragmentSubcomponentModule() {
  }
}
