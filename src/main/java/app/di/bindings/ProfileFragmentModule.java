package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.profile_settings.ProfileFragment;

/**
 * Helps to bind {@link ProfileFragment} fragment factory into a {@link ProfileFragmentSubcomponent}
 */
@Module(subcomponents = ProfileFragmentModule.ProfileFragmentSubcomponent.class)
public abstract class ProfileFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  public abstract AndroidInjector.Factory<?> bindProfileFragmentInjectorFactory(ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder builder);

  /**
   * Subcomponent that injects ProfileFragment; its factory is registered in the injector map under
   * ProfileFragment.class.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * This factory is the bound map value; a second entry keyed on ProfileFragment.class would
     * collide with it.
     */
    @Subcomponent.Factory
    interface ProfileFragmentSubcomponentBuilder extends AndroidInjector.Factory<ProfileFragment> { }
  }

  /**
   * Private constructor, since this holder only carries bindings.
   */
  private ProfileFragmentModule() { }
}
