/*
 * Gives ChatScopeFragment its own injector subcomponent and registers that subcomponent's factory
 * in the dagger.android map under the ChatScopeFragment class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;

@Module(subcomponents = ChatScopeFragmentModule.ChatScopeFragmentSubcomponent.class)
abstract public class ChatScopeFragmentModule {

    /**
     * The constructor is private and the class is abstract, so the module only carries
     * declarations for Dagger to read.
     */
    private ChatScopeFragmentModule() {
    }

    /**
     * Each injection request creates a new subcomponent, which injects the single
     * ChatScopeFragment it was created for.
     */
    @Subcomponent
    public interface ChatScopeFragmentSubcomponent extends AndroidInjector<ChatScopeFragment> {

        @Subcomponent.Factory
        interface ChatScopeFragmentSubcomponentBuilder extends AndroidInjector.Factory<ChatScopeFragment> { }
    }

    @Binds
    @ClassKey(ChatScopeFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindChatScopeFragmentInjector(
            ChatScopeFragmentSubcomponent.ChatScopeFragmentSubcomponentBuilder builder);

}
