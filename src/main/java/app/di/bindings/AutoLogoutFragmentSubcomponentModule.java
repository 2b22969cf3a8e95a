package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.settings.auto_logout.AutoLogoutFragment;

@c.h_2(
    subcomponents = AutoLogoutFragmentSubcomponentModule.AutoLogoutFragmentSubcomponent.class
)
public abstract class AutoLogoutFragmentSubcomponentModule {

  /**
   * The key annotation names AutoLogoutFragment, the same type as the subcomponent below; a
   * mismatch would register this builder under the wrong class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(AutoLogoutFragment.class)
  public abstract c.l.d_2.b_2<?> bindAutoLogoutFragment(
      AutoLogoutFragmentSubcomponent.AutoLogoutFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface AutoLogoutFragmentSubcomponent extends c.l.d_2<AutoLogoutFragment> {

    @c.k_2.b_2
    interface AutoLogoutFragmentSubcomponentBuilder extends c.l.d_2.b_2<AutoLogoutFragment> {

    }
  }

  private AutoLogoutFragmentSubcomponentModule() {
  }
}
