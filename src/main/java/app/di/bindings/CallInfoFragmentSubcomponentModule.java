/*
 * Registers a members injector for CallInfoFragment with dagger.android. The subcomponent's
 * factory is bound into the class-keyed map that dispatches injection requests by the target's
 * class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.calls.call_info.CallInfoFragment;

@Module(
    subcomponents = CallInfoFragmentSubcomponentModule.CallInfoFragmentSubcomponent.class
)
public abstract class CallInfoFragmentSubcomponentModule {

  /**
   * The key must be CallInfoFragment.class, because the map lookup uses the fragment's exact
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(CallInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindCallInfoFragment(
      CallInfoFragmentSubcomponent.CallInfoFragmentSubcomponentBuilder builder);

  /**
   * Brings no modules, so it resolves every dependency through its parent component.
   */
  @Subcomponent
  public interface CallInfoFragmentSubcomponent extends AndroidInjector<CallInfoFragment> {

    @Subcomponent.Factory
    interface CallInfoFragmentSubcomponentBuilder extends AndroidInjector.Factory<CallInfoFragment> {

    }
  }

  private CallInfoFragmentSubcomponentModule() {
  }
}
