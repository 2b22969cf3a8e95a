/*
 * Gathers channel groups and ungrouped channels into two lists that a setup routine registers
 * later. Channels can be added plain or through a build function that receives ChannelSettings.
 * Groups can be added empty or through a build function that receives a ChannelList over the
 * group's own channel list. Each build function runs to completion before its channel or group is
 * appended, so every appended item is already configured.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

import app.notification.dsl.ChannelGroupDsl;
import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@ChannelGroupDsl
@TargetApi(26)
public final class NotificationChannelsBuilder {
    @PublishedApi
    public NotificationChannelsBuilder(@NotNull List<NotificationChannelGroup> groups, @NotNull List<NotificationChannel> channels) {
        this.groups = groups;
        this.channels = channels;
    }

    // Lists left out by the mask get fresh empty lists.
    public NotificationChannelsBuilder(List groups, List channels, int mask, DefaultConstructorMarker marker) {
        // With mask 3 both bits are set, so both arguments are ignored and two new ArrayLists are
        // used. Mask 1 would replace only groups and keep the channels list that was passed in.
        this((mask & 1) != 0 ? new ArrayList() : groups, (mask & 2) != 0 ? new ArrayList() : channels);
    }

    @PublishedApi
    public NotificationChannelsBuilder() {
        // Passes null lists together with mask 3, so the nulls are never stored.
        this(null, null, 3, null);
    }

    @NotNull
    private final List<NotificationChannelGroup> groups;
    @NotNull
    private final List<NotificationChannel> channels;

    @NotNull
    public final List<NotificationChannel> getChannels() {
        return this.channels;
    }

    // Carries the annotations of the channels property.
    @PublishedApi
    public static void channels$annotations() {
    }

    @NotNull
    public final List<NotificationChannelGroup> getGroups() {
        return this.groups;
    }

    // Carries the annotations of the groups property.
    @PublishedApi
    public static void groups$annotations() {
    }

    public final void addGroup(@NotNull String id, @NotNull CharSequence name) {
        this.groups.add(new NotificationChannelGroup(id, name));
    }

    public final void addChannel(@NotNull String id, @NotNull CharSequence name, int importance) {
        this.channels.add(new NotificationChannel(id, name, importance));
    }

    public final void addChannel(@NotNull String id, @NotNull CharSequence name, int importance, @NotNull Function1<? super ChannelSettings, Unit> build) {
        ChannelSettings settings = new ChannelSettings(new NotificationChannel(id, name, importance));

        build.invoke(settings);

        this.channels.add(settings.getChannel());
    }

    /**
     * With i = 4 the importance argument is replaced by 3 before delegating. If bit 4 is clear,
     * the argument is passed on unchanged.
     */
    public static void addChannel$default(NotificationChannelsBuilder receiver, String id, CharSequence name, int importance, Function1 build, int i, Object obj) {
        if ((i & 4) != 0) {
            importance = 3;
        }
        receiver.addChannel(id, name, importance, build);
    }

    public static void addChannel$default(NotificationChannelsBuilder receiver, String id, CharSequence name, int importance, int i, Object obj) {
        if ((i & 4) != 0) {
            importance = 3;
        }
        receiver.addChannel(id, name, importance);
    }

    /**
     * Channels added inside build go into the list that the group returns from getChannels. The
     * group is appended only after build returns, so an exception thrown in build leaves groups
     * unchanged.
     */
    public final void addGroup(@NotNull String id, @NotNull CharSequence name, @NotNull Function1<? super ChannelList, Unit> build) {
        NotificationChannelGroup group = new NotificationChannelGroup(id, name);
        build.invoke(new ChannelList(group.getChannels()));
        this.groups.add(group);
    }
}
