/*
 * Registers a members injector for AudioCallActivity with dagger.android. Its subcomponent factory
 * goes into the class-keyed factory map, and that map is what resolves injection of the activity's
 * @Inject members.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.call.audio.AudioCallActivity;

@Module(
    subcomponents = AudioCallActivitySubcomponentModule.AudioCallActivitySubcomponent.class
)
public abstract class AudioCallActivitySubcomponentModule {

  /**
   * The ClassKey must be AudioCallActivity.class, or lookups made with the activity's class will
   * not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioCallActivity.class)
  public abstract AndroidInjector.Factory<?> bindAudioCallActivity(
      AudioCallActivitySubcomponent.AudioCallActivitySubcomponentBuilder builder);

  /**
   * With no modules of its own, it draws every dependency from the parent graph.
   */
  @Subcomponent
  public interface AudioCallActivitySubcomponent extends AndroidInjector<AudioCallActivity> {

    @Subcomponent.Factory
    interface AudioCallActivitySubcomponentBuilder extends AndroidInjector.Factory<AudioCallActivity> {

    }
  }

  private AudioCallActivitySubcomponentModule() {
  }
}
