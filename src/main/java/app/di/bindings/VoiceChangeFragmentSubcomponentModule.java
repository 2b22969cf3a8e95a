/*
 * Registers a members injector for VoiceChangeFragment with dagger.android. The subcomponent
 * factory is bound into the class-keyed map, and that map is what resolves injection of the
 * fragment's @Inject members.
 */
package app.di.bindings;

import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.chat.change_voice.VoiceChangeFragment;

@dagger.Module(
    subcomponents = VoiceChangeFragmentSubcomponentModule.VoiceChangeFragmentSubcomponent.class
)
public abstract class VoiceChangeFragmentSubcomponentModule {

  /**
   * The key must match VoiceChangeFragment exactly, since lookups use the fragment's own class.
   */
  @dagger.Binds
  @IntoMap
  @dagger.multibindings.ClassKey(VoiceChangeFragment.class)
  public abstract dagger.android.AndroidInjector.Factory<?> bindVoiceChangeFragment(
      VoiceChangeFragmentSubcomponent.VoiceChangeFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules, so it takes each binding from the parent component.
   */
  @dagger.Subcomponent
  public interface VoiceChangeFragmentSubcomponent extends dagger.android.AndroidInjector<VoiceChangeFragment> {

    @dagger.Subcomponent.Factory
    interface VoiceChangeFragmentSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<VoiceChangeFragment> {

    }
  }

  private VoiceChangeFragmentSubcomponentModule() {
  }
}
