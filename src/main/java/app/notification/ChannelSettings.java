/*
 * Exposes the settings of one NotificationChannel as paired getters and setters that read and
 * write the wrapped channel directly. No state is kept apart from the channel, so each change
 * shows at once through getChannel. The builders wrap a new channel in it, pass it to a user build
 * function and then take getChannel back to register the channel. The bubble accessors check the
 * running SDK level because the channel's bubble methods exist only from API 29.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.ColorInt;

import app.notification.dsl.ChannelDsl;
import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ChannelDsl
@TargetApi(26)
public final class ChannelSettings {
    /**
     * Keeps the given channel itself, so every setter below changes that same object.
     */
    @PublishedApi
    public ChannelSettings(@NotNull NotificationChannel channel) {
        this.channel = channel;
    }

    @NotNull
    private final NotificationChannel channel;
    @NotNull
    public final NotificationChannel getChannel() {
        return this.channel;
    }

    // Carries the annotations of the importance property.
    public static void importance$annotations() {
    }

    public final int getImportance2() {
        return this.getChannel().getImportance();
    }

    public final void setImportance2(int value) {
        this.getChannel().setImportance(value);
    }

    // Carries the annotations of the channel property.
    @PublishedApi
    public static void channel$annotations() {
    }

    public final boolean getLightsEnabled() {
        return this.getChannel().shouldShowLights();
    }

    public final void setLightsEnabled(boolean value) {
        this.getChannel().enableLights(value);
    }

    public final int getLockscreenVisibility2() {
        return this.getChannel().getLockscreenVisibility();
    }

    public final void setLockscreenVisibility2(int value) {
        this.getChannel().setLockscreenVisibility(value);
    }

    @ColorInt
    public final int getLightColor2() {
        return this.getChannel().getLightColor();
    }

    public final void setLightColor2(@ColorInt int value) {
        this.getChannel().setLightColor(value);
    }

    public final boolean getVibrationEnabled() {
        return this.getChannel().shouldVibrate();
    }

    public final void setVibrationEnabled(boolean value) {
        this.getChannel().enableVibration(value);
    }

    @Nullable
    public final long[] getVibrationPattern2() {
        return this.getChannel().getVibrationPattern();
    }

    public final void setVibrationPattern2(@Nullable long[] value) {
        this.getChannel().setVibrationPattern(value);
    }

    public final boolean getShowBadgeEnabled() {
        return this.getChannel().canShowBadge();
    }

    public final void setShowBadgeEnabled(boolean value) {
        this.getChannel().setShowBadge(value);
    }

    public final boolean getBypassDndEnabled() {
        return this.getChannel().canBypassDnd();
    }

    public final void setBypassDndEnabled(boolean value) {
        this.getChannel().setBypassDnd(value);
    }

    @Nullable
    public final String getDescription2() {
        return this.getChannel().getDescription();
    }

    public final void setDescription2(@Nullable String value) {
        this.getChannel().setDescription(value);
    }

    /**
     * Below API 29 this returns false without touching the channel, so callers on older releases
     * always read bubbles as off.
     */
    public final boolean getBubbleEnabled() {
        if (Build.VERSION.SDK_INT >= 29 /* Q */) {
            return this.getChannel().canBubble();
        } else {
            return false;
        }
    }

    /**
     * Below API 29 the value is dropped silently, so a later getBubbleEnabled call still returns
     * false.
     */
    public final void setBubbleEnabled(boolean value) {
        if (Build.VERSION.SDK_INT >= 29 /* Q */) {
            this.getChannel().setAllowBubbles(value);
        }
    }

    /**
     * Reads the field directly rather than through getChannel, which returns the same object. No
     * matching getter for the sound exists here.
     */
    public final void setSound(@NotNull Uri sound, @NotNull AudioAttributes audioAttributes) {
        this.channel.setSound(sound, audioAttributes);
    }
}
