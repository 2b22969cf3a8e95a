/*
 * Connects ChatFragment to dagger.android by declaring its subcomponent and binding that
 * subcomponent's factory into the injector map under the ChatFragment class key.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment;

@Module(subcomponents = ChatFragmentModule.ChatFragmentSubcomponent.class)
abstract public class ChatFragmentModule {

    private ChatFragmentModule() {
    }

    /**
     * This subcomponent is a child of whichever component installs the module, so it can use that
     * parent's bindings when it injects a ChatFragment.
     */
    @Subcomponent
    public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

        @Subcomponent.Factory
        interface ChatFragmentSubcomponentBuilder extends AndroidInjector.Factory<ChatFragment> { }
    }

    @Binds
    @ClassKey(ChatFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindChatFragmentInjector(
            ChatFragmentSubcomponent.ChatFragmentSubcomponentBuilder builder);

}
