/*
 * Lets dagger.android inject ProfileImageFragment. It registers a subcomponent factory in the
 * injector map keyed by that fragment's class. If this module is not included in the parent
 * component, the lookup for that class finds no factory and injection fails.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_image.ProfileImageFragment;

/**
 * Helps to bind {@link ProfileImageFragment} fragment factory into a {@link ProfileImageFragmentSubcomponent}
 */
@Module(subcomponents = ProfileImageFragmentModule.ProfileImageFragmentSubcomponent.class)
public abstract class ProfileImageFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(ProfileImageFragment.class)
  public abstract AndroidInjector.Factory<?> bindProfileImageFragmentInjectorFactory(ProfileImageFragmentSubcomponent.ProfileImageFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface ProfileImageFragmentSubcomponent extends AndroidInjector<ProfileImageFragment> {
    /**
     * Dagger writes the implementation; create takes the ProfileImageFragment and returns the
     * subcomponent that injects its members.
     */
    @Subcomponent.Factory
    interface ProfileImageFragmentSubcomponentBuilder extends AndroidInjector.Factory<ProfileImageFragment> { }
  }

  private ProfileImageFragmentModule() { }
}
