/*
 * Declares the subcomponent that injects ChatInfoFragment and contributes its factory to the
 * class-keyed map used by dagger.android.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.chat_info.ChatInfoFragment;

@Module(subcomponents = ChatInfoFragmentModule.ChatInfoFragmentSubcomponent.class)
abstract public class ChatInfoFragmentModule {

    private ChatInfoFragmentModule() {
    }

    @Subcomponent
    public interface ChatInfoFragmentSubcomponent extends AndroidInjector<ChatInfoFragment> {

        @Subcomponent.Factory
        interface ChatInfoFragmentSubcomponentBuilder extends AndroidInjector.Factory<ChatInfoFragment> { }
    }

    /**
     * Dagger implements the Factory interface declared above, so it can be bound here directly. A
     * second entry with the ChatInfoFragment key anywhere in the graph is rejected as a duplicate
     * map key.
     */
    @Binds
    @ClassKey(ChatInfoFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindChatInfoFragmentInjector(
            ChatInfoFragmentSubcomponent.ChatInfoFragmentSubcomponentBuilder builder);

}
