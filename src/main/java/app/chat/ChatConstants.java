/*
 * Holds string keys, flags and format patterns shared by the chat code as public static constants.
 * The class holds no state and has no methods.
 */
package app.chat;

public class ChatConstants {

	public static final String recipientId = "recipient_id";
	public static final String senderId = "sender_id";
	public static final String x = "x";
	public static final String presenceExtensionNamespace = "http://chat.quickblox.com/presence_extension";
	public static final String data = "data";
	public static final String className = "class_name";
	public static final String markable = "markable";
	public static final String xmppRoomJid = "xmpp_room_jid";
	public static final String dialogId = "dialog_id";
	public static final String chatDialogId = "chat_dialog_id";
	public static final String notificationsType = "notifications";
	public static final String moduleIdentifier = "moduleIdentifier";
	public static final String webRtcVideoChatModule = "WebRTCVideoChat";
	public static final String systemNotificationsModule = "SystemNotifications";
	public static final String createdAt = "created_at";
	public static final String attachments = "attachments";
	public static final String messageType = "Message";
	public static final String dialogType = "Dialog";
	

	public final static String messageId = "message_id";
	/**
	 * A String.format pattern with one %s slot. For example, String.format(dataFormat, "name")
	 * gives "data[name]".
	 */
	public final static String dataFormat = "data[%s]";
	public final static String unreadMessagesCount = "unread_messages_count";

	/**
	 * The keys from here on end in "Key" only some of the time, so go by each constant's value
	 * rather than its name pattern.
	 */
	public static final String typeKey = "type";
	public static final String nameKey = "name";
	public static final String userId = "user_id";
	public static final String occupantsIds = "occupants_ids";
	public static final String idKey = "_id";
	public static final String lastMessage = "last_message";
	public static final String lastMessageDateSent = "last_message_date_sent";
	public static final String lastMessageUserId = "last_message_user_id";
	public static final String photoKey = "photo";
	public static final String message = "message";
	/**
	 * Uses HH, a 24-hour field, so afternoon times parse and format with their full hour.
	 */
	public static final String dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ssz";
	/**
	 * Holds the same value, "photo", as photoKey.
	 */
	public static final String photoAttachmentKey = "photo";
	public static final String delivered = "delivered";
	public static final String deliveredIds = "delivered_ids";
	public static final String readIds = "read_ids";
	public static final String read = "read";
    public static final String saveToHistory = "save_to_history";
    public static final String sendToChat = "send_to_chat";
    public static final String markAsRead = "mark_as_read";
    public static final String dateSent = "date_sent";
    /**
     * FLAG_SET and FLAG_UNSET give integer on and off values, 1 and 0.
     */
    public static final int FLAG_SET = 1;
    public static final int FLAG_UNSET = 0;
    public static final String force = "force";
    public static final String total= "total";

    /**
     * A plain int port number that the chat code can read.
     */
    public static final int xmppPort = 5223;
	public static final String chatType = "chat";
}
