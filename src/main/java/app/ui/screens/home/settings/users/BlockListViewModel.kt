/*
 * Drives the block-list screen. loadUsers reads the blocked ids from the profile and publishes
 * those users. search looks up one user by id and marks whether that user is blocked. blockUser
 * and unblockUser send the change, then clear the search and reload. The ids from the last load
 * are kept for search to mark results, so a search before any load marks nobody blocked. All
 * results reach the screen on the main thread through stateLiveData.
 */
package app.ui.screens.home.settings.users

import app.core.viewmodel.BaseViewModel
import app.data.repository2.UserRepository
import app.ui.users.SealedUserRowType
import com.pelretra.data.model.User
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The block list: the users that the account blocks (from its profile on the back end), a user
 * searched for by id, each blocked or unblocked on the back end.
 */
class BlockListViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel<SealedUserRowType>() {

    private var blockedIds: Set<String> = emptySet()

    /**
     * Only the latest search stays live. The one before is disposed, so an older, slower answer
     * can't overwrite a newer one.
     */
    private var search: Disposable? = null

    fun loadUsers() {
        compositeDisposable.add(userRepository.getSelfUser()
            .flatMap { profile ->
                blockedIds = profile.contacts.blockedIds.toSet()
                // No blocked ids means no fetch, and the screen still gets an empty UsersLoaded.
                if (blockedIds.isEmpty()) Single.just(emptyList()) else userRepository.fetchUsers(blockedIds.toList())
            }
            .map { users -> users.onEach { it.isBlocked = true } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stateLiveData.value = UsersLoaded(it) }, { showError(it.message) }))
    }

    /** The user whose id is [query]; none for an empty query or an unknown id. */
    fun search(query: String) {
        val id = query.trim()
        search?.dispose()
        // A failed lookup, such as an unknown id, becomes an empty result instead of an error, so
        // the search subscriber has no error handler.
        val found: Single<List<User>> = if (id.isEmpty()) Single.just(emptyList())
        else userRepository.getUser(id, true).map { listOf(it.apply { isBlocked = id in blockedIds }) }.onErrorReturnItem(emptyList())
        search = found
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { users -> stateLiveData.value = SearchResults(users) }
        compositeDisposable.add(search!!)
    }

    fun blockUser(userId: String) = change(userRepository.blockFriend(userId))

    fun unblockUser(userId: String) = change(userRepository.unBlockFriend(userId))

    /** After a change the search ends and the block list is read again. */
    private fun change(request: Single<Boolean>) {
        compositeDisposable.add(wrapRequest(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The search is cleared before the reload, so the screen drops results whose
                // blocked marks are now out of date.
                stateLiveData.value = SearchCleared
                loadUsers()
            }, { showError(it.message) }))
    }
}
