/*
 * Makes StickersFragment injectable through dagger-android. Its nested subcomponent, generated via
 * @Module, performs member injection, and @Binds exposes that subcomponent's factory as a
 * Class-keyed entry in the injector map.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.chat.stickers.StickersFragment;

@Module(
        subcomponents = StickersModule.StickersSubcomponent.class
)
public abstract class StickersModule {
    private StickersModule() {}

    /**
     * This is alias only; the generated subcomponent factory supplies the implementation.
     */
    @Binds
    @IntoMap
    @ClassKey(StickersFragment.class)
    public abstract AndroidInjector.Factory<?> bindStickersFragmentInjectorFactory(
            StickersSubcomponent.StickersSubcomponentBuilder builder);

    @Subcomponent
    public interface StickersSubcomponent extends AndroidInjector<StickersFragment> {
        @Subcomponent.Factory
        public interface StickersSubcomponentBuilder extends AndroidInjector.Factory<StickersFragment> { }
    }
}
