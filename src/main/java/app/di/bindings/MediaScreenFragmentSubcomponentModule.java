package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment;

@c.h_2(
    subcomponents = MediaScreenFragmentSubcomponentModule.MediaScreenFragmentSubcomponent.class
)
public abstract class MediaScreenFragmentSubcomponentModule {

  /**
   * The key class and the subcomponent type are both MediaScreenFragment; a mismatch would leave
   * this builder filed under the wrong class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(MediaScreenFragment.class)
  public abstract c.l.d_2.b_2<?> bindMediaScreenFragment(
      MediaScreenFragmentSubcomponent.MediaScreenFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface MediaScreenFragmentSubcomponent extends c.l.d_2<MediaScreenFragment> {

    @c.k_2.b_2
    interface MediaScreenFragmentSubcomponentBuilder extends c.l.d_2.b_2<MediaScreenFragment> {

    }
  }

  private MediaScreenFragmentSubcomponentModule() {
  }
}
