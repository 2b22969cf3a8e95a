/*
 * Callback for each private chat as it comes into being, with whether it began on this device.
 */
package app.chat.listener;

import app.chat.PrivateChat;

/** Hears of each private chat opened, here (createdLocally) or by a message that arrived. */
public interface ChatListener {
    void onChatCreated(PrivateChat chat, boolean createdLocally);
}
