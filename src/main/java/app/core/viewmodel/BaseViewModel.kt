/*
 * The base of every view model. It holds the screen's state LiveData, a private event LiveData for
 * toasts, progress, connection and the call bar, and a CompositeDisposable for subscriptions.
 * onViewCreated starts the connection and active-call listeners and then calls the subclass's
 * onStart, while onCleared stops them and clears the composite. wrapRequest and withDefaults add
 * progress events around requests, and signOut runs a logout through them.
 */
package app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.navigation.ChatNavigator
import app.chat.repository.AccountRepository
import app.chat.repository.MessageStore
import app.chat.repository.NotificationStore
import app.core.viewmodel.common.ActiveCallEvent
import app.core.viewmodel.common.ConnectionEvent
import app.core.viewmodel.common.ProgressEvent
import app.core.viewmodel.common.ToastEvent
import com.pelretra.application.managers.InAppNotificationController
import com.pelretra.application.managers.XmppManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The state a screen renders and the one-off events it handles. Subscriptions go into
 * [compositeDisposable], which is cleared with the view model.
 */
abstract class BaseViewModel<VS> : ViewModel() {

    /** The account's registration for push messages. */
    @Inject
    lateinit var inAppNotificationRepository: AccountRepository

    /** The banner of a new message while the app is in front. */
    @Inject
    lateinit var inAppNotificationController: InAppNotificationController

    /**
     * Used for the lock: stop on sign-out, logout, and onUserInteraction on touches.
     */
    @Inject
    lateinit var autoLockUseCase: NotificationStore

    @Inject
    lateinit var xmppManager: XmppManager

    /**
     * Its callInfoObservable drives the active-call bar.
     */
    @Inject
    lateinit var callUseCase: MessageStore

    @Inject
    lateinit var mainNavigator: ChatNavigator

    /**
     * Kept outside compositeDisposable so that onViewCreated can replace it without clearing the
     * subclass's subscriptions.
     */
    private var connection: Disposable? = null

    private var activeCall: Disposable? = null

    /**
     * Written through value, which must happen on the main thread, so the requests here observe on
     * that thread.
     */
    val stateLiveData = MutableLiveData<VS>()

    /**
     * Private, so only this class emits events; screens read them through events().
     */
    private val eventsLiveData = MutableLiveData<ViewEvent>()

    val compositeDisposable = CompositeDisposable()

    /** The names that some screens give the three members above. */
    val state get() = stateLiveData

    /**
     * These aliases return the very same objects, so writing through state changes stateLiveData.
     */
    val disposables get() = compositeDisposable

    val navigator get() = mainNavigator

    val liveState get() = stateLiveData

    /** The state shown now; read once one has been set. */
    val currentViewState: VS get() = stateLiveData.value!!

    fun state(): LiveData<VS> = stateLiveData

    fun events(): LiveData<ViewEvent> = eventsLiveData

    fun showError(message: String?) {
        // A null message gives a toast with empty text.
        eventsLiveData.value = ToastEvent(message.orEmpty())
    }

    /** A request that shows the progress while it runs. */
    fun withDefaults(request: Completable): Completable = request
        .doOnSubscribe { eventsLiveData.postValue(ProgressEvent(true)) }
        .doFinally { eventsLiveData.postValue(ProgressEvent(false)) }

    /** This device leaves the account by [logOut] (the settings use case's); the auto-lock stops and the sign-in opens. */
    protected fun signOut(logOut: Completable) {
        // doOnSubscribe and doFinally run on the io thread here, which is why postValue is used.
        // postValue keeps only the latest value until the main thread runs, so a very fast request
        // may show no progress at all.
        compositeDisposable.add(withDefaults(logOut)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs only after the logout completes; on failure the user stays signed in and
                // sees the error.
                autoLockUseCase.stop()
                mainNavigator.openSignOut()
            }, { showError(it.message) }))
    }

    /**
     * The same progress wrapping as withDefaults, for a Single; doFinally posts false on success,
     * on error and on disposal alike.
     */
    fun <T> wrapRequest(request: Single<T>): Single<T> = request
        .doOnSubscribe { eventsLiveData.postValue(ProgressEvent(true)) }
        .doFinally { eventsLiveData.postValue(ProgressEvent(false)) }

    /** Runs each time the screen's view is made. */
    open fun onStart() {}

    /** Runs each time the screen's view is made; the screen hears whether the chat is connected. */
    fun onViewCreated() {
        // The view can be created many times, and disposing first keeps a single listener.
        connection?.dispose()
        connection = xmppManager.isAuthenticated().observeOn(AndroidSchedulers.mainThread())
            .subscribe { eventsLiveData.value = ConnectionEvent(it) }
        // The bar that leads back to the call of the moment.
        activeCall?.dispose()
        // distinctUntilChanged sends an event only when a call starts or ends: true, true, false
        // gives true and then false.
        activeCall = callUseCase.callInfoObservable.map { it.session != null }.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread()).subscribe { eventsLiveData.value = ActiveCallEvent(it) }
        // onStart runs after the listeners, so a subclass finds them already set up.
        onStart()
    }

    open fun onViewReady() {}

    open fun onViewDestroyed() {}

    /** A touch on the screen: the app lock waits again. */
    open fun onUserInteraction() = autoLockUseCase.onUserInteraction()

    fun onActiveCallClick() = mainNavigator.openCallScreen()

    open fun attachView(view: Any) {}

    open fun loadInitialData() {}

    /** Back to the state that the screen shows when nothing is going on. */
    open fun resetState() {}

    override fun onCleared() {
        connection?.dispose()
        activeCall?.dispose()
        // clear disposes every subscription that subclasses added.
        compositeDisposable.clear()
    }
}
