/*
 * Declares the ways callers reach users. Single is used for one-shot reads and for writes that
 * return a result, Completable for writes that return none, and Observable for reads that may emit
 * more than once. The plain getLocalUser is the one blocking call. Because DefaultImpls is written
 * by hand, the default of forceRefresh reaches Java only through that nested object, while Kotlin
 * callers get it from the declaration. AppModule binds the interface to UserRepositoryImpl.
 */
package app.data.repository2

import com.pelretra.data.model.ProfileModel
import com.pelretra.data.model.ServerUser
import com.pelretra.data.model.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The users the signed-in profile knows, kept in its database and fetched from the server when
 * missing. kotlinc's own DefaultImpls would hold only synthetic methods, which javac cannot call,
 * so the Java callers' form is written below.
 */
@JvmDefaultWithoutCompatibility
interface UserRepository {
    /** The stored user, or the server's when none is stored or [forceRefresh] is set. */
    fun getUser(userId: String, forceRefresh: Boolean = false): Single<User>

    /** The server's user, stored. */
    fun fetchUser(userId: String): Single<User>

    /** The server's users, stored. */
    fun fetchUsers(ids: List<String>): Single<List<User>>

    /** The stored users of these ids, and the server's for the ids not stored. */
    fun getUsers(ids: List<String>): Single<List<User>>

    /** All stored users. */
    fun getUsers(): Single<List<User>>

    fun getUsersObservable(ids: List<String>): Observable<List<User>>

    fun getUsersObservable(): Observable<List<User>>

    fun getUserObservable(userId: String): Observable<User>

    /** Fails with Room's EmptyResultSetException when no stored user has this QuickBlox id. */
    fun getUserByQbId(qbId: Int): Single<User>

    /** The stored user, or null; it reads the database on the calling thread. */
    fun getLocalUser(userId: String): User?

    fun updateUser(user: User): Completable

    fun updateUsers(users: List<User>): Completable

    fun deleteUsers(ids: List<String>): Completable

    /** The server's users of these ids, not stored. */
    fun getUsersById(ids: List<String>): Single<List<ServerUser>>

    /** Stores the server's users; the online state that is stored stays. */
    fun updateServerUsers(users: List<ServerUser>): Completable

    /** The signed-in user's own profile on the server. */
    fun getSelfUser(): Single<ProfileModel>

    fun addToFriend(userId: String): Single<User>

    fun removeFriend(userId: String): Single<Boolean>

    fun blockFriend(userId: String): Single<Boolean>

    fun unBlockFriend(userId: String): Single<Boolean>

    fun blockUser(userId: String): Completable

    fun addFavouriteFriend(userId: String): Single<Boolean>

    fun removeFavouriteFriend(userId: String): Single<Boolean>

    /**
     * Java callers that leave out forceRefresh call this static method with mask 2, and whatever
     * forceRefresh they pass is replaced by false. With mask 0 the passed value goes through, so
     * mask 0 with true forces the server read. marker is never read.
     */
    object DefaultImpls {
        // Kotlin's default-argument form: bit 2 of the mask stands for forceRefresh left out.
        @JvmStatic
        @JvmName("getUser\$default")
        fun getUserDefault(repository: UserRepository, userId: String, forceRefresh: Boolean, mask: Int, marker: Any?): Single<User> =
            repository.getUser(userId, if (mask and 2 != 0) false else forceRefresh)
    }
}
