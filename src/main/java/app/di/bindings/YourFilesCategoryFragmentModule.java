/*
 * Registers a dagger.android subcomponent for YourFilesCategoryFragment and binds its factory into
 * the injector map under that fragment's class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.your_files.category.YourFilesCategoryFragment;

@Module(subcomponents = YourFilesCategoryFragmentModule.YourFilesCategoryFragmentSubcomponent.class)
abstract public class YourFilesCategoryFragmentModule {

    /**
     * The private constructor on an abstract class means the module is never instantiated; only
     * its annotations and abstract binding matter.
     */
    private YourFilesCategoryFragmentModule() {
    }

    @Subcomponent
    public interface YourFilesCategoryFragmentSubcomponent extends AndroidInjector<YourFilesCategoryFragment> {

        @Subcomponent.Factory
        interface YourFilesCategoryFragmentSubcomponentBuilder extends AndroidInjector.Factory<YourFilesCategoryFragment> { }
    }

    /**
     * The key must equal the exact runtime class of the injected instance. A duplicate key for
     * this fragment elsewhere in the graph is rejected.
     */
    @Binds
    @ClassKey(YourFilesCategoryFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindYourFilesCategoryFragmentInjector(
            YourFilesCategoryFragmentSubcomponent.YourFilesCategoryFragmentSubcomponentBuilder builder);

}
