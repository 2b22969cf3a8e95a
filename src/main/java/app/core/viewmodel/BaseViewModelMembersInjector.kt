/*
 * Static setters that give a BaseViewModel each of its shared members, each assigning the passed
 * object to the property of the same name on the instance. They keep no state of their own and may
 * run in any order. @JvmStatic lets Java code call them as plain static methods.
 */
package app.core.viewmodel

import app.chat.navigation.ChatNavigator
import app.chat.repository.AccountRepository
import app.chat.repository.MessageStore
import app.chat.repository.NotificationStore
import com.pelretra.application.managers.InAppNotificationController
import com.pelretra.application.managers.XmppManager

/** Sets the members of BaseViewModel for the view models' factories and members injectors. */
object BaseViewModelMembersInjector {
    /**
     * The star projection lets one setter serve view models of any state type.
     */
    @JvmStatic
    fun injectInAppNotificationRepository(instance: BaseViewModel<*>, inAppNotificationRepository: AccountRepository) {
        instance.inAppNotificationRepository = inAppNotificationRepository
    }

    @JvmStatic
    fun injectInAppNotificationController(instance: BaseViewModel<*>, inAppNotificationController: InAppNotificationController) {
        instance.inAppNotificationController = inAppNotificationController
    }

    @JvmStatic
    fun injectAutoLockUseCase(instance: BaseViewModel<*>, autoLockUseCase: NotificationStore) {
        instance.autoLockUseCase = autoLockUseCase
    }

    @JvmStatic
    fun injectXmppManager(instance: BaseViewModel<*>, xmppManager: XmppManager) {
        instance.xmppManager = xmppManager
    }

    @JvmStatic
    fun injectCallUseCase(instance: BaseViewModel<*>, callUseCase: MessageStore) {
        instance.callUseCase = callUseCase
    }

    @JvmStatic
    fun injectMainNavigator(instance: BaseViewModel<*>, mainNavigator: ChatNavigator) {
        instance.mainNavigator = mainNavigator
    }
}
