/*
 * Gives MainActivity an injector subcomponent and registers its factory in the dagger.android map
 * under MainActivity.class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.main.MainActivity;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
abstract public class MainActivityModule {

    private MainActivityModule() {
    }

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory<MainActivity> { }
    }

    /**
     * The parameter type is the Factory interface declared above; Dagger supplies its
     * implementation and stores it as the map value for this key.
     */
    @Binds
    @ClassKey(MainActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindMainActivityInjector(
            MainActivitySubcomponent.MainActivitySubcomponentBuilder builder);

}
