/*
 * Drives the main activity. At first start it chooses between home and sign-in, and it attaches
 * and detaches the Cicerone navigator as the activity resumes and pauses. While resumed, it turns
 * new XMPP messages into in-app banners. It also starts calls and sends shared content to the
 * forward picker. It runs the crash-report prompt, which sits in stateLiveData as
 * ReportBugNavigator until sendBugReport or cancelBugReport clears both it and the crashed flag.
 */
package app.chat.navigation

import android.net.Uri
import ru.terrakok.cicerone.Navigator
import app.core.presentation.main.ReportBugNavigator
import app.core.viewmodel.BaseViewModel
import app.chat.sync.ServiceManager
import app.chat.repository.ContactRepository
import app.data.repository2.PreferencesRepository2
import com.pelretra.data.xmpp.connection.XmppMessageProcessor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The main screen: where the app starts, and the requests that reach it from outside (shares and
 * notifications).
 */
class MainViewModel @Inject constructor(
    private val preferences: PreferencesRepository2,
    private val serviceManager: ServiceManager,
    private val contactRepository: ContactRepository,
    private val xmppMessageProcessor: XmppMessageProcessor
) : BaseViewModel<ScopeBase>() {

    /**
     * The banner subscription, kept outside compositeDisposable. Only one lives at a time: it is
     * replaced on resume and disposed on pause and in onCleared.
     */
    private var banners: Disposable? = null

    /**
     * A start goes home, with the profile's services, while a session is stored (asking first to report the
     * last run's crash, if it ended in one), else to sign-in.
     */
    fun onFirstCreate() = if (preferences.getProfile()?.accessToken != null) {
        // Services start only when an access token is stored; otherwise only sign-in opens.
        serviceManager.startServices()
        // The prompt shows only if the previous run crashed. The flag stays true until the user
        // answers, so an unanswered prompt returns on the next start.
        if (preferences.crashed) stateLiveData.value = ReportBugNavigator
        mainNavigator.hideLoading()
    } else {
        mainNavigator.openSignIn()
    }

    fun setNavigator(navigator: Navigator) = mainNavigator.navigation.navigatorHolder.setNavigator(navigator)

    fun onActivityPause() {
        // Cicerone's holder keeps commands sent while no navigator is attached until setNavigator
        // gives it one, so nothing is sent to a paused activity.
        mainNavigator.navigation.navigatorHolder.removeNavigator()
        banners?.dispose()
    }

    /** While the app is in front, a new message shows as a banner (InAppNotificationController). */
    fun onActivityResume() {
        // Disposing first means a second resume without a pause can't stack two subscriptions and
        // show every banner twice.
        banners?.dispose()
        // Each emission is split into chat, message and sender name. A chat with no name takes the
        // sender's name as its title.
        banners = xmppMessageProcessor.newMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (chat, message, senderName) ->
                inAppNotificationController.showMessage(chat.id, chat.name ?: senderName, chat.isGroup, senderName, message.text, message.messageType)
            }
    }

    fun openChat(chatId: String) = mainNavigator.openChat(chatId, false)

    /** A call push woke the app: the call service hears the call that comes. */
    fun waitForCall() = serviceManager.startCallService()

    /** A call with [usersId], or with the chat's members: prepared, then its screen opens. */
    fun startCall(chatId: String?, usersId: List<String>?, isVideo: Boolean) {
        // A null usersId becomes an empty list. The work runs on io; the call screen opens on the
        // main thread only on success, otherwise the error's message shows.
        compositeDisposable.add(contactRepository.createCallInfoAndStartCall(chatId, usersId.orEmpty(), isVideo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mainNavigator.navigateToActiveCall(isVideo) }, { showError(it.message) }))
    }

    /** Text, or else files, shared from another app go to the forward-receivers picker. */
    fun shareContent(text: String = "", uris: List<Uri> = emptyList()) {
        // Text wins: if both text and uris are given, the files are ignored. Empty text with no
        // uris still opens the picker with an empty list.
        if (text.isNotEmpty()) mainNavigator.forwardText(text, true)
        else mainNavigator.navigateToForwardReceiversWithMedia(ArrayList(uris))
    }

    /** "Send a bug report?" answered yes: the question is done and the report screen opens. */
    fun sendBugReport() {
        // The flag is cleared before navigating so the prompt won't return on the next start.
        // Setting null in stateLiveData takes the prompt down.
        preferences.crashed = false
        stateLiveData.value = null
        mainNavigator.openReport()
    }

    override fun onCleared() {
        // Needed because this subscription isn't in compositeDisposable, which the base cleanup
        // handles.
        banners?.dispose()
        super.onCleared()
    }

    /** "Send a bug report?" answered no (or dismissed): the question is done. */
    fun cancelBugReport() {
        preferences.crashed = false
        stateLiveData.value = null
    }
}
