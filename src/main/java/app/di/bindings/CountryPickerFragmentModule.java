/*
 * Registers a Dagger subcomponent that injects CountryPickerFragment. The subcomponent is keyed by
 * that class in the map of AndroidInjector factories that dagger.android searches when a fragment
 * asks to be injected. The module is abstract and holds only a @Binds method, so Dagger never
 * needs an instance of it.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.login_scope.country_picker.CountryPickerFragment;

/**
 * Helps to bind {@link CountryPickerFragment} fragment factory into a {@link CountryPickerFragmentSubcomponent}
 */
@Module(subcomponents = CountryPickerFragmentModule.CountryPickerFragmentSubcomponent.class)
public abstract class CountryPickerFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(CountryPickerFragment.class)
  public abstract AndroidInjector.Factory<?> bindCountryPickerFragmentInjectorFactory(CountryPickerFragmentSubcomponent.CountryPickerFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface CountryPickerFragmentSubcomponent extends AndroidInjector<CountryPickerFragment> {
    /**
     * Dagger generates this factory's implementation, and its create(fragment) builds a
     * subcomponent for that single fragment instance.
     */
    @Subcomponent.Factory
    interface CountryPickerFragmentSubcomponentBuilder extends AndroidInjector.Factory<CountryPickerFragment> { }
  }

  private CountryPickerFragmentModule() { }
}
