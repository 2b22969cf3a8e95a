package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.chat.change_voice.VoiceChangeFragment;

@c.h_2(
    subcomponents = VoiceChangeFragmentSubcomponentModule.VoiceChangeFragmentSubcomponent.class
)
public abstract class VoiceChangeFragmentSubcomponentModule {

  /**
   * VoiceChangeFragment appears both as the key class and as the subcomponent's type; a mismatch
   * would register the builder under another class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(VoiceChangeFragment.class)
  public abstract c.l.d_2.b_2<?> bindVoiceChangeFragment(
      VoiceChangeFragmentSubcomponent.VoiceChangeFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface VoiceChangeFragmentSubcomponent extends c.l.d_2<VoiceChangeFragment> {

    @c.k_2.b_2
    interface VoiceChangeFragmentSubcomponentBuilder extends c.l.d_2.b_2<VoiceChangeFragment> {

    }
  }

  private VoiceChangeFragmentSubcomponentModule() {
  }
}
