/*
 * Keeps per-profile chat and group chat notification settings (sound and vibration) and hands out
 * the channel ids to post with. Below API 26 these settings are fields of the stored user profile.
 * From API 26 on they live in notification channels inside one channel group per profile. The
 * public getters and updaters branch on SDK level; on newer devices they go through
 * getOrCreateChannel, which ensures the profile's group and then finds a channel by id prefix or
 * registers one with defaults. Each change deletes the channel and registers a copy under a fresh
 * random id, so an id fetched before an update no longer names a live channel.
 */
package com.pelretra.application.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.data.repository2.PreferencesRepository2
import app.core.data.model.profile.UserProfile
import com.pelretra.application.notifications.NotificationChannelHelper.ChannelType.Companion.CHANNEL_GROUP
import com.pelretra.application.notifications.NotificationChannelHelper.ChannelType.Companion.CHAT
import com.pelretra.application.notifications.NotificationChannelHelper.ChannelType.Companion.GROUP_CHAT
import java.util.UUID
import javax.inject.Inject

class NotificationChannelHelper @Inject constructor(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository2
) {

    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * Takes the first notification sound the ringtone manager lists and falls back to the system
     * default notification URI when that yields null. It is used only for a channel built from
     * scratch.
     */
    private fun getDefaultNotificationSound(): Uri? {

        val alarms = RingtoneManager(context)

        alarms.setType(RingtoneManager.TYPE_NOTIFICATION)

        val cursor = alarms.cursor
        var defaultAlarmUri: Uri? = alarms.getRingtoneUri(0)

        cursor?.close()

        if (defaultAlarmUri == null) {
            defaultAlarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }

        return defaultAlarmUri
    }

    /**
     * Builds a channel for the type but does not register it. The channel gets a new id made of
     * prefix plus random UUID. Importance, lights, vibration, lockscreen visibility and sound come
     * from channel when one is passed. Otherwise the defaults are high importance, blue lights, a
     * [1000, 1000] pattern (which the getters report as 2000), public visibility and the default
     * sound with instant-communication usage.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel(
        channel: NotificationChannel?,
        channelType: Int
    ): NotificationChannel {

        val snatchId = profile.profileId!!

        // The group id has no random suffix, so it equals the id that getOrCreateChannelGroup
        // looks up and registers.
        val uniqueGroupChannelId =
            buildUniqueChannelId(
                CHANNEL_GROUP,
                snatchId
            )

        val channelId =
            buildUniqueChannelId(
                channelType,
                snatchId
            )

        val channelLabel =
            buildChannelLabel(
                channelType,
                snatchId
            )

        val importance = channel?.importance ?: NotificationManager.IMPORTANCE_HIGH

        val newChannel = NotificationChannel(channelId, channelLabel, importance)

        newChannel.enableLights(channel?.shouldShowLights() ?: true)
        newChannel.lightColor = channel?.lightColor ?: Color.BLUE
        newChannel.vibrationPattern = if (channel == null) longArrayOf(1000, 1000) else channel.vibrationPattern
        newChannel.enableVibration(channel?.shouldVibrate() ?: true)
        newChannel.lockscreenVisibility = channel?.lockscreenVisibility
            ?: NotificationCompat.VISIBILITY_PUBLIC

        val sound = if (channel == null) getDefaultNotificationSound() else channel.sound
        val audioAttributes = if (channel == null) getNotificationAudioAttributes() else channel.audioAttributes
        newChannel.setSound(sound, audioAttributes)

        // This only references the group by id. getOrCreateChannel registers that group before any
        // channel built here is registered.
        newChannel.group = uniqueGroupChannelId

        return newChannel
    }

    private fun getNotificationAudioAttributes(): AudioAttributes =
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT).build()

    /**
     * Returns the profile's channel of this type, or registers a default one when none matches.
     * Matching is by substring against ids of the form prefix/profileId/ plus UUID. The trailing
     * slash keeps profile "p1" from matching a channel of profile "p10". The first match wins.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun getOrCreateChannel(channelType: Int): NotificationChannel? {

        val snatchId = profile.profileId!!

        val channelId =
            buildChannelId(
                channelType,
                snatchId
            )

        // The app's channels: a group that the manager hands back (API 28 on) lists none of them.
        getOrCreateChannelGroup()
        val channels = notificationManager.notificationChannels
        var channel: NotificationChannel? = null

        for (ch in channels) {
            if (ch.id.contains(channelId)) {
                channel = ch
                break
            }
        }

        if (channel == null) {
            channel = this.createChannel(null, channelType)
            notificationManager.createNotificationChannel(channel!!)
            // Re-reads the channel from the manager so the caller sees the settings as the system
            // stored them.
            channel = notificationManager.getNotificationChannel(channel.id)
        }

        return channel
    }

    /**
     * Finds the profile's channel group by its fixed id. If it is absent, creates and registers it
     * with the label built for CHANNEL_GROUP.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun getOrCreateChannelGroup(): NotificationChannelGroup {

        val snatchId = profile.profileId!!

        var channelGroup: NotificationChannelGroup? = null

        val channelGroupId =
            buildUniqueChannelId(
                CHANNEL_GROUP,
                snatchId
            )

        // getNotificationChannelGroup(id) exists only from API 28, so older versions scan the
        // whole group list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

            val groups = notificationManager.notificationChannelGroups

            for (group in groups) {
                if (channelGroupId == group.id) {
                    channelGroup = group
                    break
                }
            }
        } else {
            channelGroup = notificationManager.getNotificationChannelGroup(channelGroupId)
        }

        if (channelGroup == null) {
            val snatchId2 = profile.profileId!!
            val channelGroupLabel =
                buildChannelLabel(
                    CHANNEL_GROUP,
                    snatchId2
                )

            channelGroup = NotificationChannelGroup(channelGroupId, channelGroupLabel)

            notificationManager.createNotificationChannelGroup(channelGroup)
        }

        return channelGroup
    }

    /**
     * Re-read from the repository on every access. The !! throws when no profile is stored, and
     * the channel methods further require a non-null profileId.
     */
    private val profile: UserProfile
        get() = preferencesRepository.getProfile()!!

    /**
     * Applies a sound by rebuilding the channel, so the copy keeps every other setting. An empty
     * string means silence: the sound is cleared and importance is set to high. Any other string
     * is parsed as a URI, and importance is raised to at least high, never lowered.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun updateChannelSound(newSound: String, channelType: Int) {

        val channel = getOrCreateChannel(channelType)
        val newChannel = this.createChannel(channel, channelType)

        if (newSound.isEmpty()) {
            newChannel.importance = NotificationManager.IMPORTANCE_HIGH
            newChannel.setSound(null, newChannel.audioAttributes)
        } else {
            val soundUri = Uri.parse(newSound)
            if (newChannel.importance < NotificationManager.IMPORTANCE_HIGH) {
                newChannel.importance = NotificationManager.IMPORTANCE_HIGH
            }
            newChannel.setSound(soundUri, newChannel.audioAttributes)
        }

        // The old channel is deleted and a copy registered because an app cannot change a
        // registered channel's sound or vibration. The random id suffix keeps the copy from
        // inheriting the deleted channel's stored settings.
        notificationManager.deleteNotificationChannel(channel!!.id)

        notificationManager.createNotificationChannel(newChannel)
    }

    /**
     * Stores a length as two equal halves, so 3000 becomes [1500, 1500] and reads back as 3000. An
     * odd length loses its remainder: 1001 becomes [500, 500] and reads back as 1000. Zero
     * disables vibration and stores [0], which reads back as 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun updateChannelVibration(duration: Long, channelType: Int) {

        val channel = getOrCreateChannel(channelType)
        val newChannel = this.createChannel(channel, channelType)

        if (duration == 0L) {
            newChannel.vibrationPattern = longArrayOf(0)
            newChannel.enableVibration(false)
        } else {
            newChannel.enableVibration(true)
            newChannel.vibrationPattern = longArrayOf(duration / 2, duration / 2)
        }

        notificationManager.deleteNotificationChannel(channel!!.id)

        notificationManager.createNotificationChannel(newChannel)
    }

    /**
     * Removes every channel group of the app across all profiles, and the channels inside them go
     * too. Does nothing below API 26.
     */
    fun deleteChannelGroups() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val groups = notificationManager.notificationChannelGroups
            for (group in groups) {
                notificationManager.deleteNotificationChannelGroup(group.id)
            }
        }
    }

    /**
     * Runs through getOrCreateChannelGroup, so when the current profile has no group, one is
     * registered first and then deleted.
     */
    fun deleteChatChannelGroup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val group = getOrCreateChannelGroup()
            notificationManager.deleteNotificationChannelGroup(group.id)
        }
    }

    /**
     * Below API 26 there are no channels, so the id is empty. Otherwise the id carries the current
     * random suffix and changes after each sound or vibration update.
     */
    fun getChatChannelId(): String {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return ""
        }

        val ch = getOrCreateChannel(CHAT)

        return ch!!.id
    }

    /**
     * Below API 26 this reads the profile string and treats null or empty as no sound, matching
     * the empty string stored for silence. From API 26 on it reads the channel's sound.
     */
    fun getChatNotificationSound(): Uri? {

        var sound: Uri?

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            val ls = profile.chatNotificationSound

            if (ls == null || ls.isEmpty()) {
                sound = null
            } else {
                sound = Uri.parse(ls)
            }
        } else {
            val channel = getOrCreateChannel(CHAT)
            sound = channel!!.sound
        }

        return sound
    }

    /**
     * Reports vibration as total pattern length. A missing pattern gives 0, a one-element pattern
     * gives that element, and a longer one gives the sum of the first two, so the default [1000,
     * 1000] reports 2000.
     */
    fun getChatNotificationVibration(): Long {

        val vibration: Long

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibration = profile.chatNotificationVibration
        } else {
            val channel = getOrCreateChannel(CHAT)

            val pattern =
                channel!!.vibrationPattern ?: return 0

            if (pattern.size < 2) {
                vibration = pattern[0]
            } else {
                vibration = pattern[1] + pattern[0]
            }
        }

        return vibration
    }

    /**
     * Same rules as getChatChannelId, applied to the group chat channel.
     */
    fun getGroupChatChannelId(): String {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return ""
        }

        val ch = getOrCreateChannel(GROUP_CHAT)

        return ch!!.id
    }

    /**
     * Same rules as getChatNotificationSound, applied to the group chat profile field and channel.
     */
    fun getGroupChatNotificationSound(): Uri? {

        val sound: Uri?

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            val ls = profile.groupChatNotificationSound
            sound = if (ls.isNullOrEmpty()) {
                null
            } else {
                Uri.parse(ls)
            }
        } else {
            val channel = getOrCreateChannel(GROUP_CHAT)
            sound = channel!!.sound
        }

        return sound
    }

    /**
     * Same length rules as getChatNotificationVibration, applied to the group chat channel.
     */
    fun getGroupChatNotificationVibration(): Long {

        val vibration: Long

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibration = profile.groupChatNotificationVibration
        } else {
            val channel = getOrCreateChannel(GROUP_CHAT)
            val pattern = channel!!.vibrationPattern ?: return 0

            if (pattern.size < 2) {
                vibration = pattern[0]
            } else {
                vibration = pattern[0] + pattern[1]
            }
        }

        return vibration
    }

    /**
     * Below API 26 the string is kept in the profile as given, with empty meaning silent. From API
     * 26 on the chat channel is rebuilt under a new id.
     */
    fun updateChatNotificationSound(newSound: String) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            preferencesRepository.updateProfile {

                chatNotificationSound = newSound
            }
        } else {
            updateChannelSound(newSound, CHAT)
        }
    }

    /**
     * Below API 26 the raw duration is stored and read back unchanged. From API 26 on it becomes a
     * halved two-step pattern, so odd values lose one millisecond.
     */
    fun updateChatNotificationVibration(duration: Long) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            preferencesRepository.updateProfile {

                chatNotificationVibration = duration
            }
        } else {
            updateChannelVibration(duration, CHAT)
        }
    }

    /**
     * Same as updateChatNotificationSound, for the group chat field and channel.
     */
    fun updateGroupChatNotificationSound(newSound: String) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            preferencesRepository.updateProfile {

                groupChatNotificationSound = newSound
            }
        } else {
            updateChannelSound(newSound, GROUP_CHAT)
        }
    }

    /**
     * Same as updateChatNotificationVibration, for the group chat field and channel.
     */
    fun updateGroupChatNotificationVibration(duration: Long) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            preferencesRepository.updateProfile {

                groupChatNotificationVibration = duration
            }
        } else {
            updateChannelVibration(duration, GROUP_CHAT)
        }
    }

    /**
     * These values select the prefix and label in the companion's builders. Any other value yields
     * an empty id and label.
     */
    interface ChannelType {
        companion object {
            const val CHANNEL_GROUP = 1
            const val CHAT = 2
            const val GROUP_CHAT = 3
        }
    }

    companion object {
        private val TAG = NotificationChannelHelper::class.java.simpleName
        private val CLASSNAME = NotificationChannelHelper::class.java.canonicalName

        /**
         * For the Channel Group ID, the ChannelType passed should always be ChannelType.CHANNEL_GROUP
         *
         * For the Channel ID, you have to pass either ChannelType.CHAT or ChannelType.GROUP_CHAT
         */
        private fun buildUniqueChannelId(channelType: Int, snatchId: String) : String {
            // Channel id + random UUID
            var channelName = buildChannelId(channelType, snatchId)
            // An unknown type returns an empty string instead of the prefix.
            when (channelType) {
                CHANNEL_GROUP -> {
                    // No unique suffix for the channel group, so it can be found again by its id
                }
                // Both channel types get a new UUID on every call, so each built channel id is
                // distinct and is found again only through the prefix match.
                CHAT, GROUP_CHAT -> {
                    val uuid = UUID.randomUUID()
                    channelName += uuid
                }
                else -> channelName = ""
            }
            return channelName
        }

        private fun buildChannelId(channelType: Int, snatchId: String) : String {
            return when (channelType) {
                CHANNEL_GROUP -> {
                    "com.pelretra.notification_group/$snatchId"
                }
                // The trailing slash ends the profile id so that substring matching cannot cross
                // profiles.
                CHAT -> "com.pelretra.chat/$snatchId/"
                GROUP_CHAT -> "com.pelretra.group_chat/$snatchId/"
                else -> ""
            }
        }

        private fun buildChannelLabel(channelType: Int, snatchId: String) : String {
            return when (channelType) {
                // The group label is the trimmed profile id followed by "'s", so " p1 " gives
                // "p1's".
                CHANNEL_GROUP -> snatchId.trim() + "'s"
                CHAT -> "Chat messages"
                GROUP_CHAT -> "Group chat messages"
                else -> ""
            }
        }
    }
}
