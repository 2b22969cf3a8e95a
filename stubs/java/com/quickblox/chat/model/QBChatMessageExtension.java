/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.chat.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A chat message's extra parameters ("extraParams"): named values such as dialog_id, and the ids of
 * its attachments ("attachment" elements).
 */
public class QBChatMessageExtension implements ExtensionElement {
    public static final String ELEMENT = "extraParams";

    public static final String NAMESPACE = "jabber:client";

    private final Map<String, String> properties;

    private final List<String> attachments;

    public QBChatMessageExtension(Map<String, String> properties, List<String> attachments) {
        this.properties = properties;
        this.attachments = attachments;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder(this).rightAngleBracket();
        properties.forEach((name, value) -> xml.element(name, value));
        attachments.forEach(id -> xml.halfOpenElement("attachment").attribute("id", id).closeEmptyElement());
        return xml.closeElement(this);
    }

    /** Reads the element back from a stanza that arrives. */
    public static class Provider extends ExtensionElementProvider<QBChatMessageExtension> {
        @Override
        public QBChatMessageExtension parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
            Map<String, String> properties = new LinkedHashMap<>();
            List<String> attachments = new ArrayList<>();
            while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() != initialDepth) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("attachment")) {
                        attachments.add(parser.getAttributeValue(null, "id"));
                    } else {
                        properties.put(parser.getName(), parser.nextText());
                    }
                }
            }
            return new QBChatMessageExtension(properties, attachments);
        }
    }
}
