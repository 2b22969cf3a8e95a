/*
 * Declares the subcomponent that injects PrivacyFragment and binds its factory into the
 * dagger.android map under PrivacyFragment.class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.privacy_settings.PrivacyFragment;

@Module(subcomponents = PrivacyFragmentModule.PrivacyFragmentSubcomponent.class)
abstract public class PrivacyFragmentModule {

    private PrivacyFragmentModule() {
    }

    @Subcomponent
    public interface PrivacyFragmentSubcomponent extends AndroidInjector<PrivacyFragment> {

        /**
         * Dagger implements this interface; its inherited create method takes the PrivacyFragment
         * instance and returns the injector for it.
         */
        @Subcomponent.Factory
        interface PrivacyFragmentSubcomponentBuilder extends AndroidInjector.Factory<PrivacyFragment> { }
    }

    @Binds
    @ClassKey(PrivacyFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindPrivacyFragmentInjector(
            PrivacyFragmentSubcomponent.PrivacyFragmentSubcomponentBuilder builder);

}
