/*
 * Wraps the user, group and chat repositories for the contacts screens. Starting a call first
 * settles who takes part: the given ids, or else the chat's members minus the signed-in user. It
 * then initializes the QuickBlox calls manager, builds the call info and hands it to the manager
 * as the current call.
 */
package app.call.factory

import android.net.Uri
import app.chat.repository.ContactRepository
import app.chat.repository.GroupChatRepository
import app.data.repository2.ChatRepository2
import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import com.pelretra.application.factory.CallInfoFactory
import com.pelretra.application.managers.calls.QuickBloxCallsManager
import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Chat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user's contacts: the friends, one unblocked, a group made with some of them
 * ([GroupChatRepository]), and a call prepared with some of them or with a chat's members, which
 * becomes the call of the moment for the call screen to start.
 */
class ContactsInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val groupChatRepository: GroupChatRepository,
    private val chatRepository: ChatRepository2,
    private val preferencesRepository: PreferencesRepository2,
    private val callInfoFactory: CallInfoFactory,
    private val quickBloxCallsManager: QuickBloxCallsManager
) : ContactRepository {

    override fun getContacts(): Observable<List<User>> =
        userRepository.getUsersObservable().map { users -> users.filter { it.isFriend } }

    /**
     * The group is created by GroupChatRepository, with the avatar optional.
     */
    override fun createGroupChat(name: String, members: List<String>, avatarUri: Uri?): Single<Chat> =
        groupChatRepository.createGroupChat(name, members, avatarUri)

    // The callers list's unblock (its view model calls it "unblockUser"): on the back end, and the
    // user stored here.
    override fun deleteContact(userId: String): Completable = userRepository.unBlockFriend(userId).ignoreElement()

    /**
     * Completes once the call info is built and handed over; an error from init, the chat lookup
     * or the factory reaches the caller.
     */
    override fun createCallInfoAndStartCall(chatId: String?, usersId: List<String>, isVideo: Boolean): Completable {
        // the group call picked from the callers list has no chat: the picker's view model hands an empty id
        val room = chatId?.takeIf { it.isNotEmpty() }
        // Given ids win. An empty list with a chat takes the chat's members minus the signed-in
        // user, so members [me, a, b] give [a, b]. With neither, the empty list is used.
        val users = if (usersId.isNotEmpty() || room == null) Single.just(usersId)
        else chatRepository.getChat(room).map { chat -> chat.members.filter { it != preferencesRepository.profileId } }
        // the call's session is made on the QuickBlox chat, signed in to first if the call service has not yet
        return quickBloxCallsManager.init().andThen(users).flatMap { callInfoFactory.createCallInfo(room, it, isVideo) }
            .doOnSuccess(quickBloxCallsManager::updateCallInfo)
            .ignoreElement()
    }
}
