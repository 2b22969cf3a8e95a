package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.chat.call_members.CallMembersDialogFragment;

@c.h_2(
    subcomponents = CallMembersDialogFragmentSubcomponentModule.CallMembersDialogFragmentSubcomponent.class
)
public abstract class CallMembersDialogFragmentSubcomponentModule {

  /**
   * CallMembersDialogFragment is both the key class and the subcomponent's type; they must match,
   * or the builder is registered under another class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(CallMembersDialogFragment.class)
  public abstract c.l.d_2.b_2<?> bindCallMembersDialogFragment(
      CallMembersDialogFragmentSubcomponent.CallMembersDialogFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface CallMembersDialogFragmentSubcomponent extends c.l.d_2<CallMembersDialogFragment> {

    @c.k_2.b_2
    interface CallMembersDialogFragmentSubcomponentBuilder extends c.l.d_2.b_2<CallMembersDialogFragment> {

    }
  }

  private CallMembersDialogFragmentSubcomponentModule() {
  }
}
