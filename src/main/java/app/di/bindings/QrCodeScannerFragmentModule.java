/*
 * Binds the QrCodeScannerFragment injector into dagger.android's class-keyed factory map. When
 * that fragment requests injection, the map lookup by its runtime class finds the nested
 * subcomponent factory, which creates a subcomponent and injects the fragment.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.qr_code_scan.QrCodeScannerFragment;

/**
 * Helps to bind {@link QrCodeScannerFragment} fragment factory into a {@link QrCodeScannerFragmentSubcomponent}
 */
@Module(subcomponents = QrCodeScannerFragmentModule.QrCodeScannerFragmentSubcomponent.class)
public abstract class QrCodeScannerFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(QrCodeScannerFragment.class)
  public abstract AndroidInjector.Factory<?> bindQrCodeScannerFragmentInjectorFactory(QrCodeScannerFragmentSubcomponent.QrCodeScannerFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface QrCodeScannerFragmentSubcomponent extends AndroidInjector<QrCodeScannerFragment> {
    /**
     * Dagger supplies the implementation; create receives the fragment and returns the
     * subcomponent used to inject it.
     */
    @Subcomponent.Factory
    interface QrCodeScannerFragmentSubcomponentBuilder extends AndroidInjector.Factory<QrCodeScannerFragment> { }
  }

  private QrCodeScannerFragmentModule() { }
}
