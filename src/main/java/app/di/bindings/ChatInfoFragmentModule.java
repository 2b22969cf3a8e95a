package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.chat_info.ChatInfoFragment;

/**
 * Declares the ChatInfoFragment subcomponent; its builder is exposed below under
 * ChatInfoFragment.class.
 */
@c.h_2(subcomponents = ChatInfoFragmentModule.ChatInfoFragmentSubcomponent.class)
abstract public class ChatInfoFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private ChatInfoFragmentModule() {
    }

    @c.k_2
    public interface ChatInfoFragmentSubcomponent extends c.l.d_2<ChatInfoFragment> {

        @c.k_2.b_2
        interface ChatInfoFragmentSubcomponentBuilder extends c.l.d_2.b_2<ChatInfoFragment> { }
    }

    /**
     * The key class must match the builder's type argument.
     */
    @c.a_2
    @c.p.a_2(ChatInfoFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindChatInfoFragmentInjector(
            ChatInfoFragmentSubcomponent.ChatInfoFragmentSubcomponentBuilder builder);

}
