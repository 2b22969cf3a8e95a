/*
 * Registers a members injector for MediaScreenFragment with dagger.android. The subcomponent
 * factory is bound into the class-keyed map, and that map is what resolves injection of the
 * fragment's @Inject members.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment;

@Module(
    subcomponents = MediaScreenFragmentSubcomponentModule.MediaScreenFragmentSubcomponent.class
)
public abstract class MediaScreenFragmentSubcomponentModule {

  /**
   * Lookups are made with the fragment's exact class, so this key must stay
   * MediaScreenFragment.class for the factory to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaScreenFragment.class)
  public abstract AndroidInjector.Factory<?> bindMediaScreenFragment(
      MediaScreenFragmentSubcomponent.MediaScreenFragmentSubcomponentBuilder builder);

  /**
   * Lists no modules, so all of its bindings come from the enclosing component.
   */
  @Subcomponent
  public interface MediaScreenFragmentSubcomponent extends AndroidInjector<MediaScreenFragment> {

    @Subcomponent.Factory
    interface MediaScreenFragmentSubcomponentBuilder extends AndroidInjector.Factory<MediaScreenFragment> {

    }
  }

  private MediaScreenFragmentSubcomponentModule() {
  }
}
