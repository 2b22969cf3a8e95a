/*
 * Tracks the activity in front through the application's lifecycle callbacks, and the lock state
 * through NotificationStore; showMessage uses both to decide whether to show. A shown banner is
 * added to that activity's content view, the alert plays, and hideBanner is posted. hide is the
 * only way out, called by the timer, a tap, a newer message and the activity's pause.
 */
package com.pelretra.application.managers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.audio.encoder.AudioPlayManager
import app.chat.navigation.ChatNavigator
import app.chat.repository.NotificationStore
import app.chat.sync.VibrateManager
import app.ui.binding.InAppNotificationBinding
import com.pelretra.R
import com.pelretra.application.notifications.NotificationChannelHelper
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The banner of a new message while the app is in front: shown at the top of the screen in front
 * (not over the app lock), with the chat's sound and vibration as its notification channel keeps
 * them; a tap opens the chat, and it goes by itself after a while.
 */
@Singleton
class InAppNotificationController @Inject constructor(
    private val context: Context,
    private val chatNavigator: ChatNavigator,
    private val notificationStore: NotificationStore,
    private val notificationChannelHelper: NotificationChannelHelper
) {
    private val sounds = AudioPlayManager(context)
    private val handler = Handler(Looper.getMainLooper())
    private val hideBanner = Runnable { hide() }
    /**
     * Held weakly so that a finished activity is not kept in memory; cleared when that activity
     * pauses.
     */
    private var resumed: WeakReference<Activity>? = null
    private var banner: View? = null
    private var locked = false

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                resumed = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // Compared by identity, so the pause of any other activity neither hides the
                // banner nor clears the reference.
                if (resumed?.get() === activity) {
                    hide()
                    resumed = null
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // Updated on each lock change; showMessage reads the latest value.
        notificationStore.isLocked().subscribe { locked = it }
    }

    /**
     * Shows [text] of [senderName] in [chatName]'s chat (a group's name follows the sender's) with
     * the icon of its [messageType]; on the main thread. Nothing shows while no screen of the app is
     * in front, or while the app is locked.
     */
    fun showMessage(chatId: String, chatName: String, isGroup: Boolean, senderName: String, text: String, messageType: Int) {
        val activity = resumed?.get() ?: return
        if (locked) return
        // An earlier banner and its timer are removed first, so only one banner shows.
        hide()
        // Without a content view nothing shows; by then the earlier banner is already gone.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val binding = InAppNotificationBinding.inflate(LayoutInflater.from(activity), content, false)
        binding.tvSenderName.text =
            if (isGroup) activity.getString(R.string.in_app_notification_group_sender, senderName, chatName) else senderName
        binding.tvMsg.text = text
        val typeIcon = typeIcon(messageType)
        if (typeIcon == null) {
            binding.ivMsgType.visibility = View.GONE
        } else {
            binding.ivMsgType.setImageResource(typeIcon)
            binding.ivMsgType.visibility = View.VISIBLE
        }
        binding.rootLayout.setOnClickListener {
            hide()
            chatNavigator.openChat(chatId, isGroup)
        }
        // Spans the full width at the top and takes only its own height.
        content.addView(binding.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        banner = binding.root
        alert(isGroup)
        // The banner goes after SHOW_TIME_MS (4 seconds), unless a tap or a pause removes it
        // first.
        handler.postDelayed(hideBanner, SHOW_TIME_MS)
    }

    /** Takes the banner away, if one shows. */
    fun hide() {
        // Cancelling first stops an older timer from removing a later banner early.
        handler.removeCallbacks(hideBanner)
        banner?.let { (it.parent as? ViewGroup)?.removeView(it) }
        banner = null
    }

    /** The sound and vibration of the chats' or the groups' notification channel. */
    private fun alert(isGroup: Boolean) {
        val sound = if (isGroup) notificationChannelHelper.getGroupChatNotificationSound() else notificationChannelHelper.getChatNotificationSound()
        val vibration = if (isGroup) notificationChannelHelper.getGroupChatNotificationVibration() else notificationChannelHelper.getChatNotificationVibration()
        // A channel with no sound plays nothing, and a vibration of 0 or less skips vibrating.
        sound?.let { sounds.play(it.toString()) }
        if (vibration > 0) VibrateManager(context).vibrate(vibration)
    }

    /**
     * Pictures and videos share one icon; text and any other type get none, and the icon view is
     * hidden.
     */
    private fun typeIcon(messageType: Int): Int? = when (messageType) {
        IMAGE, VIDEO -> R.drawable.ic_chat_info_media
        VOICE -> R.drawable.ic_record_voice
        FILE -> R.drawable.ic_file
        STICKER -> R.drawable.ic_stickers
        else -> null
    }

    private companion object {
        const val SHOW_TIME_MS = 4000L
        const val IMAGE = 2
        const val VOICE = 3
        const val VIDEO = 5
        const val FILE = 6
        const val STICKER = 7
    }
}
