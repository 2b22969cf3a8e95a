/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.chat;

import java.util.Locale;

/**
 * The chat addresses of users and rooms: a user is "&lt;id&gt;@&lt;domain&gt;", a room occupant
 * "&lt;room&gt;@conference.&lt;domain&gt;/&lt;id&gt;". The domain is the setting xmpp.domain (localhost).
 */
public final class JIDHelper {
    public static final JIDHelper INSTANCE = new JIDHelper();

    private static final String DOMAIN = System.getProperty("xmpp.domain", "localhost");

    private static final String ROOM_DOMAIN = "conference." + DOMAIN;

    private JIDHelper() {
    }

    public String getJid(int userId) {
        // No application id in the address here, unlike the QuickBlox SDK, whose user addresses
        // are "<id>-<appId>@<domain>".
        return userId + "@" + DOMAIN;
    }

    public String getRoomJid(String dialogId) {
        return dialogId + "@" + ROOM_DOMAIN;
    }

    public boolean isRoomJid(String jid) {
        return jid != null && domain(jid).equals(ROOM_DOMAIN);
    }

    public boolean isChatJid(String jid) {
        return jid != null && domain(jid).equals(DOMAIN);
    }

    public int parseUserId(String jid) {
        return Integer.parseInt(jid.substring(0, jid.indexOf('@')));
    }

    /** The user id of a room occupant's address, null when its nick is no user id. */
    public Integer parseRoomOccupant(String jid) {
        int slash = jid.indexOf('/');
        try {
            return slash < 0 ? null : Integer.valueOf(jid.substring(slash + 1));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String domain(String jid) {
        int at = jid.indexOf('@');
        int slash = jid.indexOf('/');
        return jid.substring(at + 1, slash < 0 ? jid.length() : slash).toLowerCase(Locale.ROOT);
    }
}
