package app.chat;

import java.lang.ref.WeakReference;

import org.jivesoftware.smack.XMPPConnection;

public abstract class WeakConnectionHolder
{
	/**
	 * A weak reference lets the connection be garbage collected while a holder still exists.
	 */
	public final WeakReference<XMPPConnection> connectionRef;

	public WeakConnectionHolder(XMPPConnection connection)
	{
		connectionRef = new WeakReference<>(connection);
	}

	/**
	 * Returns null once the connection has been collected; callers must check.
	 */
	public final XMPPConnection getConnection()
	{
		return connectionRef.get();
	}
}
