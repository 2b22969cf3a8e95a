/*
 * Registers a members injector for LoginFragment with dagger.android. Its subcomponent factory is
 * added to the class-keyed map that resolves injection requests by the target's class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.login.LoginFragment;

@Module(
    subcomponents = LoginFragmentSubcomponentModule.LoginFragmentSubcomponent.class
)
public abstract class LoginFragmentSubcomponentModule {

  /**
   * The key must stay LoginFragment.class, since the map lookup uses the fragment's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  public abstract AndroidInjector.Factory<?> bindLoginFragment(
      LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder builder);

  /**
   * Has no modules of its own, so every binding comes from the parent.
   */
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

    @Subcomponent.Factory
    interface LoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginFragment> {

    }
  }

  private LoginFragmentSubcomponentModule() {
  }
}
