/*
 * Registers an injector subcomponent for PrivacySupportFragment and contributes its factory to the
 * class-keyed map that dagger.android uses to inject fragments.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.privacy_and_support.PrivacySupportFragment;

@Module(subcomponents = PrivacySupportFragmentModule.PrivacySupportFragmentSubcomponent.class)
abstract public class PrivacySupportFragmentModule {

    private PrivacySupportFragmentModule() {
    }

    @Subcomponent
    public interface PrivacySupportFragmentSubcomponent extends AndroidInjector<PrivacySupportFragment> {

        @Subcomponent.Factory
        interface PrivacySupportFragmentSubcomponentBuilder extends AndroidInjector.Factory<PrivacySupportFragment> { }
    }

    /**
     * If two modules bound the PrivacySupportFragment key, Dagger would report a duplicate map
     * key. A subclass of the fragment would not match this key because lookup uses the exact
     * class.
     */
    @Binds
    @ClassKey(PrivacySupportFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindPrivacySupportFragmentInjector(
            PrivacySupportFragmentSubcomponent.PrivacySupportFragmentSubcomponentBuilder builder);

}
