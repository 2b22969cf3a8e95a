/*
 * Registers a members injector for LoginAsFragment with dagger.android. The subcomponent's factory
 * is bound into the class-keyed injector map, and a request to inject the fragment is dispatched
 * through that map to this factory.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.login_as.LoginAsFragment;

@Module(
    subcomponents = LoginAsFragmentSubcomponentModule.LoginAsFragmentSubcomponent.class
)
public abstract class LoginAsFragmentSubcomponentModule {

  /**
   * The ClassKey must match LoginAsFragment exactly for this entry to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginAsFragment.class)
  public abstract AndroidInjector.Factory<?> bindLoginAsFragment(
      LoginAsFragmentSubcomponent.LoginAsFragmentSubcomponentBuilder builder);

  /**
   * Lists no modules, so each dependency must be bound in the parent component.
   */
  @Subcomponent
  public interface LoginAsFragmentSubcomponent extends AndroidInjector<LoginAsFragment> {

    @Subcomponent.Factory
    interface LoginAsFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginAsFragment> {

    }
  }

  private LoginAsFragmentSubcomponentModule() {
  }
}
