/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.chat.model;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;

/** A chat marker (XEP-0333): a message that was received or displayed, named by its id. */
public class QBChatMarkersExtension implements ExtensionElement {
    public static final String NAMESPACE = "urn:xmpp:chat-markers:0";

    public enum ChatMarker {
        markable,
        received,
        displayed,
        acknowledged
    }

    private final ChatMarker marker;

    private final String id;

    public QBChatMarkersExtension(ChatMarker marker, String id) {
        this.marker = marker;
        this.id = id;
    }

    public ChatMarker getMarker() {
        return marker;
    }

    @Override
    public String getElementName() {
        return marker.name();
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public CharSequence toXML() {
        return new XmlStringBuilder(this).optAttribute("id", id).closeEmptyElement();
    }

    /** Reads a marker of one kind back from a stanza that arrives. */
    public static class Provider extends ExtensionElementProvider<QBChatMarkersExtension> {
        @Override
        public QBChatMarkersExtension parse(XmlPullParser parser, int initialDepth) {
            return new QBChatMarkersExtension(ChatMarker.valueOf(parser.getName()), parser.getAttributeValue(null, "id"));
        }
    }
}
