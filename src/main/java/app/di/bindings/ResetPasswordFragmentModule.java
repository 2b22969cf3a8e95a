/*
 * Registers a dagger.android subcomponent for ResetPasswordFragment, keyed by the fragment's class
 * in the multibound injector map. The fragment's injection request is resolved through that key,
 * so the key class must match the fragment's runtime class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.login.reset_password_dialog.ResetPasswordFragment;

/**
 * Helps to bind {@link ResetPasswordFragment} fragment factory into a {@link ResetPasswordFragmentSubcomponent}
 */
@Module(subcomponents = ResetPasswordFragmentModule.ResetPasswordFragmentSubcomponent.class)
public abstract class ResetPasswordFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  public abstract AndroidInjector.Factory<?> bindResetPasswordFragmentInjectorFactory(ResetPasswordFragmentSubcomponent.ResetPasswordFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    /**
     * Dagger generates the implementation; its create takes the ResetPasswordFragment and returns
     * the subcomponent bound to it.
     */
    @Subcomponent.Factory
    interface ResetPasswordFragmentSubcomponentBuilder extends AndroidInjector.Factory<ResetPasswordFragment> { }
  }

  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private ResetPasswordFragmentModule() { }
}
