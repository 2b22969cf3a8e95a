package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.welcome.faq.FaqFragment;

/**
 * Helps to bind {@link FaqFragment} fragment factory into a {@link FaqFragmentSubcomponent}
 */
@Module(subcomponents = FaqFragmentModule.FaqFragmentSubcomponent.class)
public abstract class FaqFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  public abstract AndroidInjector.Factory<?> bindFaqFragmentInjectorFactory(FaqFragmentSubcomponent.FaqFragmentSubcomponentBuilder builder);

  /**
   * Subcomponent injecting FaqFragment; the module exposes its factory under FaqFragment.class in
   * the injector map.
   */
  @Subcomponent
  public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    /**
     * Factory interface bound as the map value, one injector per fragment.
     */
    @Subcomponent.Factory
    interface FaqFragmentSubcomponentBuilder extends AndroidInjector.Factory<FaqFragment> { }
  }

  /**
   * Private constructor, since the module only carries bindings.
   */
  private FaqFragmentModule() { }
}
