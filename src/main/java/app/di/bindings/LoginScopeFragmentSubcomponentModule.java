package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.login_scope.LoginScopeFragment;

@c.h_2(
    subcomponents = LoginScopeFragmentSubcomponentModule.LoginScopeFragmentSubcomponent.class
)
public abstract class LoginScopeFragmentSubcomponentModule {

  /**
   * The key class and the subcomponent type are both LoginScopeFragment and must be kept in step,
   * or the wrong builder is looked up.
   */
  @c.a_2
  @d_2
  @c.p.a_2(LoginScopeFragment.class)
  public abstract c.l.d_2.b_2<?> bindLoginScopeFragment(
      LoginScopeFragmentSubcomponent.LoginScopeFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface LoginScopeFragmentSubcomponent extends c.l.d_2<LoginScopeFragment> {

    @c.k_2.b_2
    interface LoginScopeFragmentSubcomponentBuilder extends c.l.d_2.b_2<LoginScopeFragment> {

    }
  }

  private LoginScopeFragmentSubcomponentModule() {
  }
}
