/*
 * Registers a members injector for VerifyPhoneDialogFragment with dagger.android. The
 * subcomponent's factory is bound into the class-keyed injector map, so an injection request for
 * the dialog fragment resolves by class to this factory.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.profile_settings.phone_dialog.verify_phone_number.VerifyPhoneDialogFragment;

@Module(
    subcomponents = VerifyPhoneDialogFragmentSubcomponentModule.VerifyPhoneDialogFragmentSubcomponent.class
)
public abstract class VerifyPhoneDialogFragmentSubcomponentModule {

  /**
   * The ClassKey is the exact lookup key, so it must name VerifyPhoneDialogFragment and no related
   * class, or the dialog fragment's lookup will not reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyPhoneDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindVerifyPhoneDialogFragment(
      VerifyPhoneDialogFragmentSubcomponent.VerifyPhoneDialogFragmentSubcomponentBuilder builder);

  /**
   * Has no modules of its own, so every dependency must come from the enclosing component.
   */
  @Subcomponent
  public interface VerifyPhoneDialogFragmentSubcomponent extends AndroidInjector<VerifyPhoneDialogFragment> {

    @Subcomponent.Factory
    interface VerifyPhoneDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<VerifyPhoneDialogFragment> {

    }
  }

  private VerifyPhoneDialogFragmentSubcomponentModule() {
  }
}
