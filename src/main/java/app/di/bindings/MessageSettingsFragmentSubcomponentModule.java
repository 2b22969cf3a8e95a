/*
 * Registers a members injector for MessageSettingsFragment with dagger.android. Its subcomponent's
 * factory is placed in the class-keyed injector map, so injecting the fragment resolves by class
 * to this subcomponent.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.message_settings.MessageSettingsFragment;

@Module(
    subcomponents = MessageSettingsFragmentSubcomponentModule.MessageSettingsFragmentSubcomponent.class
)
public abstract class MessageSettingsFragmentSubcomponentModule {

  /**
   * The ClassKey must name MessageSettingsFragment itself; a mismatched key leaves the fragment's
   * lookup without a match.
   */
  @Binds
  @IntoMap
  @ClassKey(MessageSettingsFragment.class)
  public abstract AndroidInjector.Factory<?> bindMessageSettingsFragment(
      MessageSettingsFragmentSubcomponent.MessageSettingsFragmentSubcomponentBuilder builder);

  /**
   * Has no modules, so every dependency the fragment needs must be bound in the parent graph.
   */
  @Subcomponent
  public interface MessageSettingsFragmentSubcomponent extends AndroidInjector<MessageSettingsFragment> {

    @Subcomponent.Factory
    interface MessageSettingsFragmentSubcomponentBuilder extends AndroidInjector.Factory<MessageSettingsFragment> {

    }
  }

  private MessageSettingsFragmentSubcomponentModule() {
  }
}
