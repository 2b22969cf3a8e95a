package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment;

/**
 * Declares the ChatFragment subcomponent and exposes its builder under ChatFragment.class.
 */
@c.h_2(subcomponents = ChatFragmentModule.ChatFragmentSubcomponent.class)
abstract public class ChatFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private ChatFragmentModule() {
    }

    @c.k_2
    public interface ChatFragmentSubcomponent extends c.l.d_2<ChatFragment> {

        @c.k_2.b_2
        interface ChatFragmentSubcomponentBuilder extends c.l.d_2.b_2<ChatFragment> { }
    }

    /**
     * The key class and the builder type argument must agree.
     */
    @c.a_2
    @c.p.a_2(ChatFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindChatFragmentInjector(
            ChatFragmentSubcomponent.ChatFragmentSubcomponentBuilder builder);

}
