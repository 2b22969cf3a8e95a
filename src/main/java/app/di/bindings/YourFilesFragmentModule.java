/*
 * Declares the injector subcomponent for YourFilesFragment and puts its factory into the
 * dagger.android map keyed by YourFilesFragment.class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.your_files.YourFilesFragment;

@Module(subcomponents = YourFilesFragmentModule.YourFilesFragmentSubcomponent.class)
abstract public class YourFilesFragmentModule {

    private YourFilesFragmentModule() {
    }

    /**
     * This is a child of whichever component installs this module, so it can use that component's
     * bindings when it injects a YourFilesFragment.
     */
    @Subcomponent
    public interface YourFilesFragmentSubcomponent extends AndroidInjector<YourFilesFragment> {

        @Subcomponent.Factory
        interface YourFilesFragmentSubcomponentBuilder extends AndroidInjector.Factory<YourFilesFragment> { }
    }

    @Binds
    @ClassKey(YourFilesFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindYourFilesFragmentInjector(
            YourFilesFragmentSubcomponent.YourFilesFragmentSubcomponentBuilder builder);

}
