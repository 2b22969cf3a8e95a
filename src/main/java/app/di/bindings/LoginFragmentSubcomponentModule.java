package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.login_scope.login.LoginFragment;

@c.h_2(
    subcomponents = LoginFragmentSubcomponentModule.LoginFragmentSubcomponent.class
)
public abstract class LoginFragmentSubcomponentModule {

  /**
   * The key class and the subcomponent type are both LoginFragment and must change together, or
   * the builder is registered under the wrong key.
   */
  @c.a_2
  @d_2
  @c.p.a_2(LoginFragment.class)
  public abstract c.l.d_2.b_2<?> bindLoginFragment(
      LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface LoginFragmentSubcomponent extends c.l.d_2<LoginFragment> {

    @c.k_2.b_2
    interface LoginFragmentSubcomponentBuilder extends c.l.d_2.b_2<LoginFragment> {

    }
  }

  private LoginFragmentSubcomponentModule() {
  }
}
