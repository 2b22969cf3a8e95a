/*
 * Registers a members injector for WelcomeFragment with dagger.android. Its subcomponent factory
 * is stored in the class-keyed injector map, so injecting the fragment dispatches by class to this
 * subcomponent.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.welcome.WelcomeFragment;

@Module(
    subcomponents = WelcomeFragmentSubcomponentModule.WelcomeFragmentSubcomponent.class
)
public abstract class WelcomeFragmentSubcomponentModule {

  /**
   * Keyed by WelcomeFragment.class; any other key would leave the fragment without a matching
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindWelcomeFragment(
      WelcomeFragmentSubcomponent.WelcomeFragmentSubcomponentBuilder builder);

  /**
   * Has no modules and draws every dependency from the parent graph.
   */
  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {

    @Subcomponent.Factory
    interface WelcomeFragmentSubcomponentBuilder extends AndroidInjector.Factory<WelcomeFragment> {

    }
  }

  private WelcomeFragmentSubcomponentModule() {
  }
}
