package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment;

@c.h_2(subcomponents = ChatScopeFragmentModule.ChatScopeFragmentSubcomponent.class)
abstract public class ChatScopeFragmentModule {

    private ChatScopeFragmentModule() {
    }

    @c.k_2
    public interface ChatScopeFragmentSubcomponent extends c.l.d_2<ChatScopeFragment> {

        @c.k_2.b_2
        interface ChatScopeFragmentSubcomponentBuilder extends c.l.d_2.b_2<ChatScopeFragment> { }
    }

    @c.a_2
    @c.p.a_2(ChatScopeFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindChatScopeFragmentInjector(
            ChatScopeFragmentSubcomponent.ChatScopeFragmentSubcomponentBuilder builder);

}
