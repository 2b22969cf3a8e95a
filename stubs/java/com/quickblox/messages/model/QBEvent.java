/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.quickblox.core.helper.StringifyArrayList;

import java.nio.charset.StandardCharsets;

/** A push event of the messages API, as its JSON gives it. */
public class QBEvent {
    private Integer id;
    private String notificationType;
    private QBEnvironment environment;
    private StringifyArrayList<Integer> userIds;
    private StringifyArrayList<String> userTagsAll;
    private StringifyArrayList<String> userTagsAny;
    private StringifyArrayList<String> userTagsExclude;
    private QBPushType pushType;
    private String message;
    private boolean active;
    private Long date;
    private Long endDate;
    private Integer period;
    private String name;
    private QBEventType eventType;

    public Integer getId() {
        return id;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public QBEnvironment getEnvironment() {
        return environment;
    }

    public StringifyArrayList<Integer> getUserIds() {
        return userIds;
    }

    public StringifyArrayList<String> getUserTagsAll() {
        return userTagsAll;
    }

    public StringifyArrayList<String> getUserTagsAny() {
        return userTagsAny;
    }

    public StringifyArrayList<String> getUserTagsExclude() {
        return userTagsExclude;
    }

    public QBPushType getPushType() {
        return pushType;
    }

    public String getMessage() {
        return message;
    }

    /** The message in Base64, as the API takes a universal push. */
    public String getMessageEncoded() {
        return encode(message);
    }

    /** The message as a GCM push's data. */
    public String getGSMMessage() {
        return "data.message=" + getMessageEncoded();
    }

    /** The message as an APNS push's payload. */
    public String getAPNSMessage() {
        JsonObject aps = new JsonObject();
        aps.addProperty("alert", message);
        JsonObject payload = new JsonObject();
        payload.add("aps", aps);
        return "payload=" + encode(payload.toString());
    }

    public boolean isActive() {
        return active;
    }

    public Long getDate() {
        return date;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Integer getPeriod() {
        return period;
    }

    public String getName() {
        return name;
    }

    public QBEventType getType() {
        return eventType;
    }

    private static String encode(String text) {
        return text == null ? null
                : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
