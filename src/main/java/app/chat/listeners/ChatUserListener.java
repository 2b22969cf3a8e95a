package app.chat.listeners;

/** A listener of chat C's users, kept by the chat. */
public interface ChatUserListener<C> {
}
