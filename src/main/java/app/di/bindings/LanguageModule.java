/*
 * Makes LanguageFragment injectable via dagger-android. The @Binds method puts the nested
 * subcomponent's factory into the Class-keyed injector map, and declaring the subcomponent in
 * @Module makes the parent graph generate it.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.language.LanguageFragment;

@Module(
        subcomponents = LanguageModule.LanguageSubcomponent.class
)
public abstract class LanguageModule {
    private LanguageModule() {}

    @Binds
    @IntoMap
    @ClassKey(LanguageFragment.class)
    public abstract AndroidInjector.Factory<?> bindLanguageFragmentInjectorFactory(
            LanguageSubcomponent.LanguageSubcomponentBuilder builder);

    @Subcomponent
    public interface LanguageSubcomponent extends AndroidInjector<LanguageFragment> {
        /**
         * The factory takes the fragment instance and yields an injector for that instance.
         */
        @Subcomponent.Factory
        public interface LanguageSubcomponentBuilder extends AndroidInjector.Factory<LanguageFragment> { }
    }
}
