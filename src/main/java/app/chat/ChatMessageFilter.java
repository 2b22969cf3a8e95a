/*
 * A Smack stanza filter that accepts a Message with text in its body, or a Message with no body
 * that carries at least one attachment in a QBChatMessageExtension.
 */
package app.chat;

import android.text.TextUtils;

import com.quickblox.chat.model.QBChatMessageExtension;

import org.jivesoftware.smack.filter.FlexibleStanzaTypeFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;

import util.CollectionUtils;

public class ChatMessageFilter extends FlexibleStanzaTypeFilter<Message>
{
	@Override
	public boolean acceptSpecific(Message packet)
	{
		// TextUtils.isEmpty treats a null body the same as an empty one, so both go on to the
		// attachment check.
		boolean acceptable = !TextUtils.isEmpty(packet.getBody());

		if (!acceptable)
		{
			// messages without a body are accepted only if they carry attachments
			for (ExtensionElement extension : packet.getExtensions())
			{
				if (extension instanceof QBChatMessageExtension)
				{
					QBChatMessageExtension chatMessageExtension = (QBChatMessageExtension) extension;
					// A missing or empty attachment list does not make the message acceptable.
					if (!CollectionUtils.isEmpty(chatMessageExtension.getAttachments()))
					{
						acceptable = true;
					}
				}
			}
		}

		return acceptable;
	}
}
