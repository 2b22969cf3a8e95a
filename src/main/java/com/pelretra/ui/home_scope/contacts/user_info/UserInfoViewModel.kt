/*
 * Loads one user's record and keeps the screen's state in step with every later change of that
 * record. It also passes on the screen's actions: opening the chat with him, calling him, showing
 * his picture, going back, and changing whether he is a friend, a favourite or blocked. Failures
 * are logged and shown through showError on the main thread. None of the friend, favourite or
 * block requests writes the state itself. The toggles read the current flags from the last state
 * that loadUser delivered, so loadUser has to run first.
 */
package com.pelretra.ui.home_scope.contacts.user_info

import android.util.Log
import app.chat.repository.ChatCallbackUseCase
import app.chat.repository.UserRepository
import app.core.viewmodel.BaseViewModel
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.User
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The user the screen shows, as stored now, and his picture's address; null until he is loaded. */
class UserInfoViewState(val user: User?, val avatarUrl: String = "")

/**
 * Another user's details: his profile as stored (fetched from the server the first time), kept up
 * to date while shown; his chat, a call to him, and his friend, favourite and block state.
 */
class UserInfoViewModel @Inject constructor(
    private val userInfoUseCase: UserRepository,
    private val chatUseCase: ChatCallbackUseCase,
    private val urlCreator: UrlCreator
) : BaseViewModel<UserInfoViewState>() {

    /**
     * Null until loadUser's first state arrives, and null whenever the state holds no user.
     */
    private val user: User?
        get() = stateLiveData.value?.user

    /** The user [userId], then each change of him. */
    fun loadUser(userId: String) {
        // The stream moves to getUserObservable only after getUser succeeds, so a failed first
        // lookup ends the load without watching for changes. Each record then becomes a new state
        // whose picture address urlCreator builds from the second part of avatarData.
        compositeDisposable.add(userInfoUseCase.getUser(userId)
            .flatMapObservable { userInfoUseCase.getUserObservable(userId) }
            .map { UserInfoViewState(it, urlCreator.makeUrl(it.avatarData.second)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stateLiveData.value = it },
                { Log.e("UserInfoViewModel", "loadUser error[${it.message}]"); showError(it.message) }))
    }

    /** The dialog with the user: the server's, started there if there is none yet. */
    fun openChat(userId: String) {
        // Only the result is moved to the main thread, where the navigator opens the dialog by its
        // id.
        compositeDisposable.add(chatUseCase.getDialog(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mainNavigator.openChat(it.id, false) },
                { Log.e("UserInfoViewModel", "openChat error[${it.message}]"); showError(it.message) }))
    }

    fun startCall(userId: String, isVideo: Boolean) = mainNavigator.startCall(null, arrayListOf(userId), 0, isVideo)

    fun openProfileImage(userId: String) = mainNavigator.openProfileImage(userId, false)

    fun goBack() = mainNavigator.goBack()

    fun addToFriend(userId: String) {
        // Unlike the requests sent through run, this one is subscribed without withDefaults.
        // Success does nothing here.
        compositeDisposable.add(userInfoUseCase.addToFriend(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Log.e("UserInfoViewModel", "addToFriend error[${it.message}]"); showError(it.message) }))
    }

    fun removeFriend(userId: String) = run("removeFriend", userInfoUseCase.removeFriend(userId))

    /** A favourite stops being one, anyone else becomes one. */
    fun toggleFavourite(userId: String) {
        // Returns at once while no user is loaded, so a tap before the first state sends no
        // request.
        val favourite = user?.isFavorite ?: return
        if (favourite) run("removeFavouriteFriend", userInfoUseCase.removeFavouriteFriend(userId))
        else run("addFavouriteFriend", userInfoUseCase.addFavouriteFriend(userId))
    }

    /** A blocked user is unblocked, anyone else blocked. */
    fun toggleBlock(userId: String) {
        val blocked = user?.isBlocked ?: return
        if (blocked) run("unBlockFriend", userInfoUseCase.unBlockFriend(userId))
        else run("blockFriend", userInfoUseCase.blockFriend(userId))
    }

    private fun run(name: String, request: Completable) {
        // Shared by the remove-friend, favourite and block requests. name only labels the log line
        // of a failure, and success does nothing.
        compositeDisposable.add(withDefaults(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Log.e("UserInfoViewModel", "$name error[${it.message}]"); showError(it.message) }))
    }
}
