/*
 * Registers a members injector for AutoLogoutFragment with dagger.android. The subcomponent's
 * factory is put into the class-keyed injector map, and a request to inject the fragment is
 * dispatched through that map to this factory.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.auto_logout.AutoLogoutFragment;

@Module(
    subcomponents = AutoLogoutFragmentSubcomponentModule.AutoLogoutFragmentSubcomponent.class
)
public abstract class AutoLogoutFragmentSubcomponentModule {

  /**
   * The key and the factory's type argument both name AutoLogoutFragment, and they must stay the
   * same class.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoLogoutFragment.class)
  public abstract AndroidInjector.Factory<?> bindAutoLogoutFragment(
      AutoLogoutFragmentSubcomponent.AutoLogoutFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules, so all of its bindings come from the enclosing component.
   */
  @Subcomponent
  public interface AutoLogoutFragmentSubcomponent extends AndroidInjector<AutoLogoutFragment> {

    @Subcomponent.Factory
    interface AutoLogoutFragmentSubcomponentBuilder extends AndroidInjector.Factory<AutoLogoutFragment> {

    }
  }

  private AutoLogoutFragmentSubcomponentModule() {
  }
}
