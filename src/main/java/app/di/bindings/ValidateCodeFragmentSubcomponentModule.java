package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.login_scope.login.validate_code.ValidateCodeFragment;

@c.h_2(
    subcomponents = ValidateCodeFragmentSubcomponentModule.ValidateCodeFragmentSubcomponent.class
)
public abstract class ValidateCodeFragmentSubcomponentModule {

  /**
   * ValidateCodeFragment appears both as the key class and as the subcomponent's type; keep them
   * identical or the builder is filed under another class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(ValidateCodeFragment.class)
  public abstract c.l.d_2.b_2<?> bindValidateCodeFragment(
      ValidateCodeFragmentSubcomponent.ValidateCodeFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface ValidateCodeFragmentSubcomponent extends c.l.d_2<ValidateCodeFragment> {

    @c.k_2.b_2
    interface ValidateCodeFragmentSubcomponentBuilder extends c.l.d_2.b_2<ValidateCodeFragment> {

    }
  }

  private ValidateCodeFragmentSubcomponentModule() {
  }
}
