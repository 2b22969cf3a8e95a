package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.auto_lock.LockFragment;

@c.h_2(
    subcomponents = LockFragmentSubcomponentModule.LockFragmentSubcomponent.class
)
public abstract class LockFragmentSubcomponentModule {

  /**
   * The class in the key annotation must match the subcomponent's type, LockFragment, or the entry
   * pairs the wrong builder.
   */
  @c.a_2
  @d_2
  @c.p.a_2(LockFragment.class)
  public abstract c.l.d_2.b_2<?> bindLockFragment(
      LockFragmentSubcomponent.LockFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface LockFragmentSubcomponent extends c.l.d_2<LockFragment> {

    @c.k_2.b_2
    interface LockFragmentSubcomponentBuilder extends c.l.d_2.b_2<LockFragment> {

    }
  }

  private LockFragmentSubcomponentModule() {
  }
}
