package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.contacts.user_info.UserInfoFragment;

@c.h_2(
    subcomponents = UserInfoFragmentSubcomponentModule.UserInfoFragmentSubcomponent.class
)
public abstract class UserInfoFragmentSubcomponentModule {

  /**
   * The key class must stay UserInfoFragment, the same type the subcomponent below is declared
   * for, or the lookup pairs the wrong builder.
   */
  @c.a_2
  @d_2
  @c.p.a_2(UserInfoFragment.class)
  public abstract c.l.d_2.b_2<?> bindUserInfoFragment(
      UserInfoFragmentSubcomponent.UserInfoFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface UserInfoFragmentSubcomponent extends c.l.d_2<UserInfoFragment> {

    @c.k_2.b_2
    interface UserInfoFragmentSubcomponentBuilder extends c.l.d_2.b_2<UserInfoFragment> {

    }
  }

  private UserInfoFragmentSubcomponentModule() {
  }
}
