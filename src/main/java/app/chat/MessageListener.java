/*
 * Receives a Smack Message through onMessage.
 */
package app.chat;

import org.jivesoftware.smack.packet.Message;

public interface MessageListener
{
	public void onMessage(Message message);
}
