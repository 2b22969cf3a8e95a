package app.call.factory

import android.net.Uri
import app.chat.repository.ContactRepository
import app.chat.repository.GroupChatRepository
import app.data.repository2.UserRepository
import com.pelretra.data.model.User
import com.pelretra.data.model.chat.Chat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user's contacts: the friends, one unblocked, and a group made with some of them
 * ([GroupChatRepository]). A call started from the contacts comes with the calls.
 */
class ContactsInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val groupChatRepository: GroupChatRepository
) : ContactRepository {

    override fun getContacts(): Observable<List<User>> =
        userRepository.getUsersObservable().map { users -> users.filter { it.isFriend } }

    override fun createGroupChat(name: String, members: List<String>, avatarUri: Uri?): Single<Chat> =
        groupChatRepository.createGroupChat(name, members, avatarUri)

    // The callers list's unblock (its view model calls it "unblockUser"): on the back end, and the
    // user stored here.
    override fun deleteContact(userId: String): Completable = userRepository.unBlockFriend(userId).ignoreElement()

    override fun createCallInfoAndStartCall(chatId: String?, usersId: List<String>, isVideo: Boolean): Completable =
        Completable.error(UnsupportedOperationException("the calls are not in the build yet"))
}
