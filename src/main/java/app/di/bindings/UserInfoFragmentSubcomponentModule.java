/*
 * Registers a members injector for UserInfoFragment with dagger.android. Its subcomponent factory
 * is bound into the class-keyed map, and a request to inject the fragment is resolved through that
 * map.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.contacts.user_info.UserInfoFragment;

@Module(
    subcomponents = UserInfoFragmentSubcomponentModule.UserInfoFragmentSubcomponent.class
)
public abstract class UserInfoFragmentSubcomponentModule {

  /**
   * The key must stay UserInfoFragment.class, because lookups use the fragment's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(UserInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindUserInfoFragment(
      UserInfoFragmentSubcomponent.UserInfoFragmentSubcomponentBuilder builder);

  /**
   * Has no modules and relies on the parent component for every binding.
   */
  @Subcomponent
  public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {

    @Subcomponent.Factory
    interface UserInfoFragmentSubcomponentBuilder extends AndroidInjector.Factory<UserInfoFragment> {

    }
  }

  private UserInfoFragmentSubcomponentModule() {
  }
}
