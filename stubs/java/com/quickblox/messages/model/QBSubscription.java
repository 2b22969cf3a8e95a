/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

/** A device's push subscription, as its JSON gives it. */
public class QBSubscription {
    private Integer id;
    private QBNotificationChannel notificationChannel;
    private String registrationID;
    private String deviceUdid;
    private QBEnvironment environment;

    public Integer getId() {
        return id;
    }

    public QBNotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public String getDeviceUdid() {
        return deviceUdid;
    }

    public QBEnvironment getEnvironment() {
        return environment;
    }
}
