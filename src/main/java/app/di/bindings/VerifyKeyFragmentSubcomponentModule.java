/*
 * Registers a members injector for VerifyKeyFragment with dagger.android. Its subcomponent's
 * factory is entered into the class-keyed map that dispatches injection requests by the target's
 * class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.chat.verify_key.VerifyKeyFragment;

@Module(
    subcomponents = VerifyKeyFragmentSubcomponentModule.VerifyKeyFragmentSubcomponent.class
)
public abstract class VerifyKeyFragmentSubcomponentModule {

  /**
   * The key must be VerifyKeyFragment.class for the fragment's lookup to reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyKeyFragment.class)
  public abstract AndroidInjector.Factory<?> bindVerifyKeyFragment(
      VerifyKeyFragmentSubcomponent.VerifyKeyFragmentSubcomponentBuilder builder);

  /**
   * Lists no modules; every binding it injects must be visible in the parent component.
   */
  @Subcomponent
  public interface VerifyKeyFragmentSubcomponent extends AndroidInjector<VerifyKeyFragment> {

    @Subcomponent.Factory
    interface VerifyKeyFragmentSubcomponentBuilder extends AndroidInjector.Factory<VerifyKeyFragment> {

    }
  }

  private VerifyKeyFragmentSubcomponentModule() {
  }
}
