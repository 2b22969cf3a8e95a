/*
 * Holds an XMPPConnection weakly, so the holder does not keep the connection alive. Loading the
 * class registers the chat's stanza extension providers with Smack's ProviderManager. That
 * registration happens once, before any subclass instance exists.
 */
package app.chat;

import com.quickblox.chat.model.QBChatMarkersExtension;
import com.quickblox.chat.model.QBChatMessageExtension;

import java.lang.ref.WeakReference;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.provider.ProviderManager;

public abstract class WeakConnectionHolder
{
	static
	{
		// The chat's own stanza extensions, read back from the messages that arrive.
		ProviderManager.addExtensionProvider(QBChatMessageExtension.ELEMENT, QBChatMessageExtension.NAMESPACE, new QBChatMessageExtension.Provider());
		// One provider registration per ChatMarker value, keyed by the marker's enum name under
		// the markers namespace.
		for (QBChatMarkersExtension.ChatMarker marker : QBChatMarkersExtension.ChatMarker.values())
		{
			ProviderManager.addExtensionProvider(marker.name(), QBChatMarkersExtension.NAMESPACE, new QBChatMarkersExtension.Provider());
		}
	}

	public final WeakReference<XMPPConnection> connectionRef;

	public WeakConnectionHolder(XMPPConnection connection)
	{
		connectionRef = new WeakReference<>(connection);
	}

	/**
	 * Returns null once the connection has been garbage collected, so callers must check the
	 * result before use.
	 */
	public final XMPPConnection getConnection()
	{
		return connectionRef.get();
	}
}
