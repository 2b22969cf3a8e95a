package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.login_scope.login_as.LoginAsFragment;

@c.h_2(
    subcomponents = LoginAsFragmentSubcomponentModule.LoginAsFragmentSubcomponent.class
)
public abstract class LoginAsFragmentSubcomponentModule {

  /**
   * The key class and the subcomponent type are both LoginAsFragment; change them together or this
   * entry maps to the wrong builder.
   */
  @c.a_2
  @d_2
  @c.p.a_2(LoginAsFragment.class)
  public abstract c.l.d_2.b_2<?> bindLoginAsFragment(
      LoginAsFragmentSubcomponent.LoginAsFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface LoginAsFragmentSubcomponent extends c.l.d_2<LoginAsFragment> {

    @c.k_2.b_2
    interface LoginAsFragmentSubcomponentBuilder extends c.l.d_2.b_2<LoginAsFragment> {

    }
  }

  private LoginAsFragmentSubcomponentModule() {
  }
}
