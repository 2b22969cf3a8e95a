/*
 * Builds the notification channels and groups through a NotificationChannelsBuilder and registers
 * them with NotificationManagerCompat. On API levels below 26 it returns before the build function
 * runs.
 */
package app.notification;

import androidx.core.app.NotificationManagerCompat;

import android.app.NotificationChannelGroup;
import android.content.Context;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class NotificationSetupKt {
    /**
     * Modify the notification channels and groups.
     */
    public static final void configureNotificationChannels(@NotNull Context context, @NotNull Function1<? super NotificationChannelsBuilder, Unit> build) {
        if (Build.VERSION.SDK_INT < 26 /* O */)
            return;

        NotificationChannelsBuilder builder = new NotificationChannelsBuilder(null, null, 3, null);

        build.invoke(builder);

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);

        manager.createNotificationChannels(builder.getChannels());

        // Channels added inside groups are registered separately from the top-level list, and
        // before the groups themselves are created.
        for (NotificationChannelGroup group : builder.getGroups()) {
            manager.createNotificationChannels(group.getChannels());
        }

        manager.createNotificationChannelGroups(builder.getGroups());
    }
}
