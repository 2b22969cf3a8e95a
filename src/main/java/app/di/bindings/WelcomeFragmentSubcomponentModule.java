package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.login_scope.welcome.WelcomeFragment;

@c.h_2(
    subcomponents = WelcomeFragmentSubcomponentModule.WelcomeFragmentSubcomponent.class
)
public abstract class WelcomeFragmentSubcomponentModule {

  /**
   * WelcomeFragment is both the key class and the subcomponent's type; change them together, or
   * the lookup pairs the wrong builder.
   */
  @c.a_2
  @d_2
  @c.p.a_2(WelcomeFragment.class)
  public abstract c.l.d_2.b_2<?> bindWelcomeFragment(
      WelcomeFragmentSubcomponent.WelcomeFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface WelcomeFragmentSubcomponent extends c.l.d_2<WelcomeFragment> {

    @c.k_2.b_2
    interface WelcomeFragmentSubcomponentBuilder extends c.l.d_2.b_2<WelcomeFragment> {

    }
  }

  private WelcomeFragmentSubcomponentModule() {
  }
}
