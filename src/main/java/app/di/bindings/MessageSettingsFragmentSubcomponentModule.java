package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.settings.message_settings.MessageSettingsFragment;

@c.h_2(
    subcomponents = MessageSettingsFragmentSubcomponentModule.MessageSettingsFragmentSubcomponent.class
)
public abstract class MessageSettingsFragmentSubcomponentModule {

  /**
   * The key class and the subcomponent type are both MessageSettingsFragment; change them
   * together, or the builder is registered for the wrong class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(MessageSettingsFragment.class)
  public abstract c.l.d_2.b_2<?> bindMessageSettingsFragment(
      MessageSettingsFragmentSubcomponent.MessageSettingsFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface MessageSettingsFragmentSubcomponent extends c.l.d_2<MessageSettingsFragment> {

    @c.k_2.b_2
    interface MessageSettingsFragmentSubcomponentBuilder extends c.l.d_2.b_2<MessageSettingsFragment> {

    }
  }

  private MessageSettingsFragmentSubcomponentModule() {
  }
}
