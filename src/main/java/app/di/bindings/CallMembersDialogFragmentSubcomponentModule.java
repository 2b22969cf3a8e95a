/*
 * Registers a members injector for CallMembersDialogFragment with dagger.android. Its subcomponent
 * factory joins the class-keyed injector map, so an injection request for the dialog fragment is
 * resolved by class to this factory.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.chat.call_members.CallMembersDialogFragment;

@Module(
    subcomponents = CallMembersDialogFragmentSubcomponentModule.CallMembersDialogFragmentSubcomponent.class
)
public abstract class CallMembersDialogFragmentSubcomponentModule {

  /**
   * The ClassKey is the exact lookup key; a dialog subclass registered under a different class
   * would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CallMembersDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindCallMembersDialogFragment(
      CallMembersDialogFragmentSubcomponent.CallMembersDialogFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules; all of its bindings must be visible in the parent component.
   */
  @Subcomponent
  public interface CallMembersDialogFragmentSubcomponent extends AndroidInjector<CallMembersDialogFragment> {

    @Subcomponent.Factory
    interface CallMembersDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<CallMembersDialogFragment> {

    }
  }

  private CallMembersDialogFragmentSubcomponentModule() {
  }
}
