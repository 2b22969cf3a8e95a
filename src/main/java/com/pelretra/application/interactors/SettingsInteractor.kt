package com.pelretra.application.interactors

import app.chat.repository.SettingsUseCase
import app.data.repository2.PreferencesRepository2
import com.pelretra.application.notifications.NotificationChannelHelper
import com.pelretra.application.utils.audio.RingtoneUtil
import javax.inject.Inject

/** The settings of the signed-in account, kept in the preferences and on the back end. */
class SettingsInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository2,
    private val notificationChannelHelper: NotificationChannelHelper,
    private val ringtoneUtil: RingtoneUtil
) : SettingsUseCase {

    override val userId: String
        get() = preferencesRepository.profileId

    override fun getNotificationSounds(): List<Pair<String, String>> = ringtoneUtil.getNotificationSounds()

    override fun getNotificationVibrations(): List<Pair<String, String>> = ringtoneUtil.getNotificationVibrations()

    override fun getCurrentRingtone(isGroup: Boolean): String =
        (if (isGroup) notificationChannelHelper.getGroupChatNotificationSound() else notificationChannelHelper.getChatNotificationSound())
            ?.toString().orEmpty()

    override fun getCurrentVibro(isGroup: Boolean): String =
        (if (isGroup) notificationChannelHelper.getGroupChatNotificationVibration() else notificationChannelHelper.getChatNotificationVibration())
            .toString()

    override fun setCurrentMedia(isGroup: Boolean, isRingtone: Boolean, path: String) {
        when {
            isRingtone && isGroup -> notificationChannelHelper.updateGroupChatNotificationSound(path)
            isRingtone -> notificationChannelHelper.updateChatNotificationSound(path)
            isGroup -> notificationChannelHelper.updateGroupChatNotificationVibration(path.toLong())
            else -> notificationChannelHelper.updateChatNotificationVibration(path.toLong())
        }
    }
}
