package app.injection.friendfind

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.chat.repository.UserRepository
import app.core.viewmodel.BaseViewModel
import app.data.repository2.ContactsRepository2
import app.di.contacts.ContactSyncer
import app.di.contacts.YahooContactsRepository
import app.model.SearchUser
import com.pelretra.R
import com.pelretra.application.managers.friend_find.GoogleContactsFetcher
import com.pelretra.application.utils.OpenIntentUtil
import com.pelretra.data.model.LocalContact
import com.pelretra.data.model.User
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The contacts tab: the friends and the phone's contacts, a user searched by his id and added as
 * a friend, invitations for those who are no users, and friends found through Google, Yahoo or
 * Outlook contacts.
 */
class FriendFindViewModel @Inject constructor(
    private val contactsRepository: ContactsRepository2,
    private val userRepository: UserRepository,
    private val googleContactsFetcher: GoogleContactsFetcher,
    private val yahooContactsRepository: YahooContactsRepository,
    private val outlookContacts: ContactSyncer,
    private val openIntentUtil: OpenIntentUtil
) : BaseViewModel<FriendFindState>() {

    private var contactsState = FriendFindContactsState(emptyList(), emptyList())

    private var contacts: Disposable? = null

    private var search: Disposable? = null

    /** A notice for the screen to show (a string resource). */
    val notice = MutableLiveData<Int>()

    /** The intent of Google's sign-in, whose result [findGoogleFriends] reads. */
    val googleSignInIntent: Intent get() = googleContactsFetcher.signInIntent

    /** The friends and the phone's contacts, kept up to date; a search typed before shows again. */
    fun loadContacts() {
        contacts?.dispose()
        contacts = contactsRepository.observeContacts()
            .map { list -> FriendFindContactsState(list.filterIsInstance<User>(), list.filterIsInstance<LocalContact>()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                contactsState = it
                if (stateLiveData.value !is FriendFindSearchState) stateLiveData.value = it
            }, { showError(it.message) })
        compositeDisposable.add(contacts!!)
        contactsRepository.getGlobalSearchQuery().takeIf { it.isNotEmpty() }?.let(::searchUser)
    }

    /** The phone's address book, matched against the registered users (the list follows). */
    fun syncPhoneContacts() = contactsRepository.syncContacts()

    /** A friend's or a found user's chat. */
    fun openChat(userId: String) {
        compositeDisposable.add(wrapRequest(userRepository.getChatBySnatchId(userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mainNavigator.openChat(it.id, false) }, { showError(it.message) }))
    }

    fun openUserInfo(userId: String) = mainNavigator.openUserDetails(userId)

    /** The user whose id is [query]; an empty query goes back to the contacts. */
    fun searchUser(query: String) {
        val id = query.trim()
        contactsRepository.setGlobalSearchQuery(id)
        search?.dispose()
        if (id.isEmpty()) {
            stateLiveData.value = contactsState
            return
        }
        val found: Single<List<SearchUser>> = if (id == contactsRepository.getSnatchId()) Single.just(emptyList())
        else userRepository.getUser(id).map { listOf(SearchUser(it)) }.onErrorReturnItem(emptyList())
        search = wrapRequest(found)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { users -> stateLiveData.value = FriendFindSearchState(id, users) }
        compositeDisposable.add(search!!)
    }

    fun clearSearch() = searchUser("")

    /** The found user at [position] becomes a friend, on the back end and here. */
    fun addToFriends(position: Int) {
        val state = stateLiveData.value as? FriendFindSearchState ?: return
        val user = state.users.getOrNull(position) ?: return
        compositeDisposable.add(wrapRequest(userRepository.addToFriend(user.username))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ added ->
                val now = stateLiveData.value as? FriendFindSearchState ?: return@subscribe
                stateLiveData.value = FriendFindSearchState(now.query,
                    now.users.map { if (it.username == user.username) SearchUser(added).copy(isFriend = true) else it })
            }, { showError(it.message) }))
    }

    /** A phone contact who is no user: the invitation to send him. */
    fun showInvite(contact: LocalContact) {
        stateLiveData.value = FriendFindInviteState(contact)
    }

    /** The invitation by SMS to his phone, or else by e-mail. */
    fun invite(contact: LocalContact) {
        if (contact.phone.isNotEmpty()) openIntentUtil.inviteByPhone(contact.phone) else openIntentUtil.inviteByEmail(contact.email)
        stateLiveData.value = contactsState
    }

    fun closeInvite() {
        stateLiveData.value = contactsState
    }

    /** An invitation shared with another app. */
    fun inviteFriends() = openIntentUtil.sendInvite()

    /** The users that Google's contacts of the account signed in (the sign-in's [result]) belong to. */
    fun findGoogleFriends(result: Intent?) {
        findFriends(Single.defer { googleContactsFetcher.handleSignInResult(result) }.map { it.first to it.second })
    }

    /** The users that the Yahoo contacts of the sign-in's [code] belong to. */
    fun findYahooFriends(code: String) = findFriends(yahooContactsRepository.exchangeCodeForContacts(code))

    /** The users that the Outlook contacts of the sign-in's [code] belong to. */
    fun findOutlookFriends(code: String) = findFriends(outlookContacts.exchangeCodeForContacts(code))

    /** The Yahoo sign-in (the navigator's event that opens it), whose code comes back to the screen. */
    fun openYahoo() = mainNavigator.openYahooAuth()

    /** The Outlook sign-in (the navigator's event that opens it), whose code comes back to the screen. */
    fun openOutlook() = mainNavigator.openOutlookAuth()

    /** The users whose phone or e-mail hashes are [contacts]' go to the found users' screen (the navigator's event with user ids). */
    private fun findFriends(contacts: Single<Pair<List<String>, List<String>>>) {
        compositeDisposable.add(wrapRequest(contacts.flatMap { (phones, emails) -> contactsRepository.matchContacts(phones, emails) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ids ->
                val others = ids.filter { it != contactsRepository.getSnatchId() }
                if (others.isEmpty()) notice.value = R.string.txt_no_friends_found else mainNavigator.openFoundUsers(others)
            }, { showError(it.message) }))
    }
}
