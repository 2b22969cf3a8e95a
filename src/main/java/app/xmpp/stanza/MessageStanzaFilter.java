package app.xmpp.stanza;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"Lb/p/f/j/d/a;",
        "Lorg/jivesoftware/smack/filter/StanzaFilter;", "Lorg/jivesoftware/smack/packet/Stanza;", "stanza", "",
        "accept", "(Lorg/jivesoftware/smack/packet/Stanza;)Z", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class MessageStanzaFilter implements StanzaFilter {
    
    @Override
    public boolean accept(@NotNull Stanza stanza) {
        return stanza instanceof Message;
    }
    
    public MessageStanzaFilter() {
        super();
    }
}
