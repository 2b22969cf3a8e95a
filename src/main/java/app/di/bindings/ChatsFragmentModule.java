package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chats.ChatsFragment;

/**
 * Declares the ChatsFragment subcomponent, which is distinct from ChatFragment, and binds its
 * builder.
 */
@c.h_2(subcomponents = ChatsFragmentModule.ChatsFragmentSubcomponent.class)
abstract public class ChatsFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private ChatsFragmentModule() {
    }

    @c.k_2
    public interface ChatsFragmentSubcomponent extends c.l.d_2<ChatsFragment> {

        @c.k_2.b_2
        interface ChatsFragmentSubcomponentBuilder extends c.l.d_2.b_2<ChatsFragment> { }
    }

    /**
     * The key must stay ChatsFragment.class, not ChatFragment.class.
     */
    @c.a_2
    @c.p.a_2(ChatsFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindChatsFragmentInjector(
            ChatsFragmentSubcomponent.ChatsFragmentSubcomponentBuilder builder);

}
