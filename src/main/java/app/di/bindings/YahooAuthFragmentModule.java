/*
 * Declares the subcomponent that injects YahooAuthFragment and contributes its factory to the
 * class-keyed injector map.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.contacts.yahoo.YahooAuthFragment;

@Module(subcomponents = YahooAuthFragmentModule.YahooAuthFragmentSubcomponent.class)
abstract public class YahooAuthFragmentModule {

    private YahooAuthFragmentModule() {
    }

    @Subcomponent
    public interface YahooAuthFragmentSubcomponent extends AndroidInjector<YahooAuthFragment> {

        /**
         * The inherited create method binds the given YahooAuthFragment into a new subcomponent,
         * whose inject method then fills in the fragment's fields.
         */
        @Subcomponent.Factory
        interface YahooAuthFragmentSubcomponentBuilder extends AndroidInjector.Factory<YahooAuthFragment> { }
    }

    @Binds
    @ClassKey(YahooAuthFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindYahooAuthFragmentInjector(
            YahooAuthFragmentSubcomponent.YahooAuthFragmentSubcomponentBuilder builder);

}
