/*
 * Typing callbacks for chat C, naming the user by id: one when he starts and one when he stops.
 */
package app.chat.listeners;

/** Hears when a user starts and stops typing in chat C. */
public interface ChatStatusListener<C> {
    void processUserIsTyping(C chat, Integer userId);

    void processUserStopTyping(C chat, Integer userId);
}
