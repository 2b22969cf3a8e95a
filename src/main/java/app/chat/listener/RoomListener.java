/*
 * Callback for each group room that an incoming message brings into being.
 */
package app.chat.listener;

import app.chat.GroupChatRoom;

/** Hears of each group room that a message made known. */
public interface RoomListener {
    void onRoomCreated(GroupChatRoom room);
}
