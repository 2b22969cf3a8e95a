/*
 * Registers a members injector for LoginScopeFragment with dagger.android. The subcomponent's
 * factory is entered into the class-keyed injector map, so a fragment of this class is injected by
 * looking up its class and building this subcomponent.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.LoginScopeFragment;

@Module(
    subcomponents = LoginScopeFragmentSubcomponentModule.LoginScopeFragmentSubcomponent.class
)
public abstract class LoginScopeFragmentSubcomponentModule {

  /**
   * The ClassKey and the factory type must both name LoginScopeFragment, or dispatch misses the
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginScopeFragment.class)
  public abstract AndroidInjector.Factory<?> bindLoginScopeFragment(
      LoginScopeFragmentSubcomponent.LoginScopeFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules and resolves each dependency through its parent.
   */
  @Subcomponent
  public interface LoginScopeFragmentSubcomponent extends AndroidInjector<LoginScopeFragment> {

    @Subcomponent.Factory
    interface LoginScopeFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginScopeFragment> {

    }
  }

  private LoginScopeFragmentSubcomponentModule() {
  }
}
