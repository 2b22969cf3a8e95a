/*
 * Adds CropImageFragment to the dagger.android injector map under its own class key. The injector
 * for that key is a subcomponent created through the nested factory. Without this entry, injecting
 * that fragment would fail at run time because no injector factory is found.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.crop_image.CropImageFragment;

@Module(subcomponents = CropImageFragmentModule.CropImageFragmentSubcomponent.class)
public abstract class CropImageFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(CropImageFragment.class)
  public abstract AndroidInjector.Factory<?> bindCropImageFragmentInjectorFactory(CropImageFragmentSubcomponent.CropImageFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface CropImageFragmentSubcomponent extends AndroidInjector<CropImageFragment> {
    /**
     * Dagger implements this factory; create takes the fragment and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface CropImageFragmentSubcomponentBuilder extends AndroidInjector.Factory<CropImageFragment> { }
  }

  private CropImageFragmentModule() { }
}
