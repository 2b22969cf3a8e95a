package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.calls.call_info.CallInfoFragment;

@c.h_2(
    subcomponents = CallInfoFragmentSubcomponentModule.CallInfoFragmentSubcomponent.class
)
public abstract class CallInfoFragmentSubcomponentModule {

  /**
   * CallInfoFragment is both the key class and the subcomponent's type; keep them equal so the
   * right builder is registered.
   */
  @c.a_2
  @d_2
  @c.p.a_2(CallInfoFragment.class)
  public abstract c.l.d_2.b_2<?> bindCallInfoFragment(
      CallInfoFragmentSubcomponent.CallInfoFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface CallInfoFragmentSubcomponent extends c.l.d_2<CallInfoFragment> {

    @c.k_2.b_2
    interface CallInfoFragmentSubcomponentBuilder extends c.l.d_2.b_2<CallInfoFragment> {

    }
  }

  private CallInfoFragmentSubcomponentModule() {
  }
}
