/*
 * Registers a members injector for ValidateCodeFragment with dagger.android. The subcomponent
 * factory is placed into the class-keyed injector map, so a fragment of this class is injected by
 * looking up its class and building this subcomponent.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.login.validate_code.ValidateCodeFragment;

@Module(
    subcomponents = ValidateCodeFragmentSubcomponentModule.ValidateCodeFragmentSubcomponent.class
)
public abstract class ValidateCodeFragmentSubcomponentModule {

  /**
   * The ClassKey and the factory type must both name ValidateCodeFragment, or the fragment's
   * lookup finds no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ValidateCodeFragment.class)
  public abstract AndroidInjector.Factory<?> bindValidateCodeFragment(
      ValidateCodeFragmentSubcomponent.ValidateCodeFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules, so all dependencies come from the parent graph.
   */
  @Subcomponent
  public interface ValidateCodeFragmentSubcomponent extends AndroidInjector<ValidateCodeFragment> {

    @Subcomponent.Factory
    interface ValidateCodeFragmentSubcomponentBuilder extends AndroidInjector.Factory<ValidateCodeFragment> {

    }
  }

  private ValidateCodeFragmentSubcomponentModule() {
  }
}
