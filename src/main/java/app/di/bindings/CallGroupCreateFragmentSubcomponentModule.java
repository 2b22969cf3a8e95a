package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.calls.call_group_create.CallGroupCreateFragment;

@c.h_2(
    subcomponents = CallGroupCreateFragmentSubcomponentModule.CallGroupCreateFragmentSubcomponent.class
)
public abstract class CallGroupCreateFragmentSubcomponentModule {

  /**
   * CallGroupCreateFragment appears both as the key class and as the subcomponent's type; they
   * must match, or the builder is registered under another class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(CallGroupCreateFragment.class)
  public abstract c.l.d_2.b_2<?> bindCallGroupCreateFragment(
      CallGroupCreateFragmentSubcomponent.CallGroupCreateFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface CallGroupCreateFragmentSubcomponent extends c.l.d_2<CallGroupCreateFragment> {

    @c.k_2.b_2
    interface CallGroupCreateFragmentSubcomponentBuilder extends c.l.d_2.b_2<CallGroupCreateFragment> {

    }
  }

  private CallGroupCreateFragmentSubcomponentModule() {
  }
}
