/*
 * Registers QrCodeFragment with dagger.android, keyed by its class, so injecting it goes through
 * the nested subcomponent. No instance of this abstract module is ever created.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.qr_code.QrCodeFragment;

@Module(subcomponents = QrCodeFragmentModule.QrCodeFragmentSubcomponent.class)
public abstract class QrCodeFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(QrCodeFragment.class)
  public abstract AndroidInjector.Factory<?> bindQrCodeFragmentInjectorFactory(QrCodeFragmentSubcomponent.QrCodeFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface QrCodeFragmentSubcomponent extends AndroidInjector<QrCodeFragment> {
    /**
     * Dagger generates this factory. Each create call builds a subcomponent for the one fragment
     * passed in.
     */
    @Subcomponent.Factory
    interface QrCodeFragmentSubcomponentBuilder extends AndroidInjector.Factory<QrCodeFragment> { }
  }

  private QrCodeFragmentModule() { }
}
