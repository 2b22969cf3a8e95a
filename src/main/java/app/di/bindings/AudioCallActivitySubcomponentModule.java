package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.call.audio.AudioCallActivity;

@c.h_2(
    subcomponents = AudioCallActivitySubcomponentModule.AudioCallActivitySubcomponent.class
)
public abstract class AudioCallActivitySubcomponentModule {

  /**
   * The key class and the subcomponent type are both AudioCallActivity; they must match its entry
   * in ActivityBindingsModule too.
   */
  @c.a_2
  @d_2
  @c.p.a_2(AudioCallActivity.class)
  public abstract c.l.d_2.b_2<?> bindAudioCallActivity(
      AudioCallActivitySubcomponent.AudioCallActivitySubcomponentBuilder builder);

  @c.k_2
  public interface AudioCallActivitySubcomponent extends c.l.d_2<AudioCallActivity> {

    @c.k_2.b_2
    interface AudioCallActivitySubcomponentBuilder extends c.l.d_2.b_2<AudioCallActivity> {

    }
  }

  private AudioCallActivitySubcomponentModule() {
  }
}
