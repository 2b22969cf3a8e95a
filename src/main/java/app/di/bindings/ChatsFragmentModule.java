/*
 * Declares the subcomponent that injects ChatsFragment and files its factory in the injector map
 * keyed by ChatsFragment.class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chats.ChatsFragment;

@Module(subcomponents = ChatsFragmentModule.ChatsFragmentSubcomponent.class)
abstract public class ChatsFragmentModule {

    private ChatsFragmentModule() {
    }

    @Subcomponent
    public interface ChatsFragmentSubcomponent extends AndroidInjector<ChatsFragment> {

        /**
         * The factory's inherited create method takes the ChatsFragment instance and binds it
         * inside the subcomponent, so bindings there can depend on that fragment.
         */
        @Subcomponent.Factory
        interface ChatsFragmentSubcomponentBuilder extends AndroidInjector.Factory<ChatsFragment> { }
    }

    @Binds
    @ClassKey(ChatsFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindChatsFragmentInjector(
            ChatsFragmentSubcomponent.ChatsFragmentSubcomponentBuilder builder);

}
