package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.profile_settings.phone_dialog.verify_phone_number.VerifyPhoneDialogFragment;

@c.h_2(
    subcomponents = VerifyPhoneDialogFragmentSubcomponentModule.VerifyPhoneDialogFragmentSubcomponent.class
)
public abstract class VerifyPhoneDialogFragmentSubcomponentModule {

  /**
   * VerifyPhoneDialogFragment is both the key class and the subcomponent's type; keep them
   * identical so the builder resolves for that dialog and not another class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(VerifyPhoneDialogFragment.class)
  public abstract c.l.d_2.b_2<?> bindVerifyPhoneDialogFragment(
      VerifyPhoneDialogFragmentSubcomponent.VerifyPhoneDialogFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface VerifyPhoneDialogFragmentSubcomponent extends c.l.d_2<VerifyPhoneDialogFragment> {

    @c.k_2.b_2
    interface VerifyPhoneDialogFragmentSubcomponentBuilder extends c.l.d_2.b_2<VerifyPhoneDialogFragment> {

    }
  }

  private VerifyPhoneDialogFragmentSubcomponentModule() {
  }
}
