/*
 * Serves users from the Room database and falls back to the back end. Lookups read local rows
 * first. Server users are converted using the signed-in profile's contact lists, upserted, and
 * then read back, so callers always get the stored row. Friend, block and favourite actions call
 * the server first and, once it answers, set the matching local flag and pass on the server's
 * boolean. The database is looked up afresh through DatabaseHelper on each use, and every
 * conversion of a server DTO needs a stored profile.
 */
package com.pelretra.data.repositories

import androidx.room.EmptyResultSetException
import app.data.db.DatabaseHelper
import app.data.db.dao.UserDao
import app.data.repository2.PreferencesRepository2
import app.chat.repository.PlaybackController
import app.data.repository2.UserRepository
import app.network.ApiService
import app.profile.mapping.ProfileMapper
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.ProfileModel
import com.pelretra.data.model.ServerUser
import com.pelretra.data.model.User
import com.pelretra.data.rest.dto.response.UserResponseDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/** The signed-in profile's users: its database first, the server for what it lacks. */
class UserRepositoryImpl @Inject constructor(
    private val api: ApiService,
    private val preferencesRepository: PreferencesRepository2,
    private val dbFindHelper: DatabaseHelper,
    private val profileMapper: ProfileMapper,
    private val urlCreator: UrlCreator
) : UserRepository, PlaybackController {

    /**
     * This getter is evaluated on every access, so each query goes to whatever database
     * getDatabase(null) returns at that moment; no DAO is cached here.
     */
    private val userDao: UserDao
        get() = dbFindHelper.getDatabase(null).userDao()

    // Friend, blocked and favourite flags come from the signed-in profile's lists.
    private fun UserResponseDto.toServerUser(): ServerUser = toModel(preferencesRepository.getProfile()!!)

    /** Stores the server's user and answers with it as stored, with its online state. */
    private fun store(user: ServerUser): Single<User> {
        // The upsert runs first. Single.defer delays the DAO lookup until the upsert has
        // completed, so the read sees the new row together with any local fields such as the
        // online state.
        return updateServerUsers(listOf(user))
            .andThen(Single.defer { userDao.getUserById(user.id) })
            .map { it.toModel() }
    }

    /**
     * With forceRefresh the local row is skipped entirely.
     */
    override fun getUser(userId: String, forceRefresh: Boolean): Single<User> {
        if (forceRefresh) return fetchUser(userId)
        // Room signals "no row" for a Single query with EmptyResultSetException, and only that
        // error triggers a server fetch. Any other database error is passed on unchanged.
        return userDao.getUserById(userId)
            .map { it.toModel() }
            .onErrorResumeNext { error: Throwable ->
                if (error is EmptyResultSetException) fetchUser(userId) else Single.error(error)
            }
    }

    override fun fetchUser(userId: String): Single<User> {
        // A missing signed-in profile makes toServerUser throw, which fails this Single.
        return api.getUser(userId).flatMap { store(it.result.toServerUser()) }
    }

    /**
     * One batch request, one upsert, then a read of the ids the server actually returned. Ids the
     * server does not know are simply absent from the result, and the order is whatever the DAO
     * returns.
     */
    override fun fetchUsers(ids: List<String>): Single<List<User>> {
        return getUsersById(ids).flatMap { users ->
            updateServerUsers(users)
                .andThen(Single.defer { userDao.getUsersByIds(users.map { it.id }) })
                .map { list -> list.map { it.toModel() } }
        }
    }

    override fun getUsers(ids: List<String>): Single<List<User>> {
        return userDao.getUsersByIds(ids).flatMap { stored ->
            val missing = ids - stored.map { it.id }.toSet()
            val users = stored.map { it.toModel() }
            // Stored users come first and fetched ones follow, so the result does not keep the
            // order of ids. If missing is empty, no network call is made.
            if (missing.isEmpty()) Single.just(users) else fetchUsers(missing).map { users + it }
        }
    }

    override fun getUsers(): Single<List<User>> {
        return userDao.getAllUsers().map { list -> list.map { it.toModel() } }
    }

    override fun getUsersObservable(ids: List<String>): Observable<List<User>> {
        return userDao.observeUsersByIds(ids).map { list -> list.map { it.toModel() } }
    }

    override fun getUsersObservable(): Observable<List<User>> {
        return userDao.observeAllUsers().map { list -> list.map { it.toModel() } }
    }

    override fun getUserObservable(userId: String): Observable<User> {
        return userDao.observeUserById(userId).map { it.toModel() }
    }

    /**
     * This looks only in the database; there is no server fallback, so an unknown qbId fails with
     * the DAO's error.
     */
    override fun getUserByQbId(qbId: Int): Single<User> {
        return userDao.getUserByQbId(qbId).map { it.toModel() }
    }

    /**
     * This is a synchronous read on the caller's thread. It gives null when the user is not
     * stored.
     */
    override fun getLocalUser(userId: String): User? {
        return userDao.findUserById(userId)?.toModel()
    }

    override fun updateUser(user: User): Completable {
        // fromAction defers the upsert until subscription and runs it on the subscribing thread.
        return Completable.fromAction { userDao.upsertUser(user.toDbStructure()) }
    }

    override fun updateUsers(users: List<User>): Completable {
        return Completable.fromAction { userDao.upsertUsers(users.map { it.toDbStructure() }) }
    }

    override fun deleteUsers(ids: List<String>): Completable {
        return userDao.deleteUsers(ids)
    }

    override fun getUsersById(ids: List<String>): Single<List<ServerUser>> {
        // The ids are sent as one comma-joined string: [a, b] becomes "a,b", and an empty list
        // becomes "".
        return api.getUsers(ids.joinToString(",")).map { dto -> dto.result.map { it.toServerUser() } }
    }

    override fun updateServerUsers(users: List<ServerUser>): Completable {
        return Completable.fromAction { userDao.upsertUserResponses(users.map { it.toDbStructure() }) }
    }

    override fun getSelfUser(): Single<ProfileModel> {
        // The profile is always fetched from the server and mapped with signed avatar URLs;
        // nothing is stored here.
        return api.getProfile().map { profileMapper.toProfileModel(urlCreator, it.result) }
    }

    override fun addToFriend(userId: String): Single<User> {
        // The profile's friend list has the new friend only from its next sync.
        return api.addFriend(userId).flatMap { store(it.result.toServerUser().copy(isFriend = true)) }
    }

    override fun removeFriend(userId: String): Single<Boolean> {
        // The local flag is cleared once the server call succeeds, whatever boolean it returns.
        // That boolean is then handed on. If the server call fails, nothing local changes.
        return api.removeFriend(userId).flatMap { userDao.updateFriend(userId, false).toSingleDefault(it.result) }
    }

    override fun blockFriend(userId: String): Single<Boolean> {
        return api.blockUser(userId).flatMap { userDao.updateBlocked(userId, true).toSingleDefault(it.result) }
    }

    override fun unBlockFriend(userId: String): Single<Boolean> {
        return api.unblockUser(userId).flatMap { userDao.updateBlocked(userId, false).toSingleDefault(it.result) }
    }

    override fun blockUser(userId: String): Completable {
        // This is the same call as blockFriend, with the server's boolean dropped.
        return blockFriend(userId).ignoreElement()
    }

    override fun addFavouriteFriend(userId: String): Single<Boolean> {
        return api.addFavourite(userId).flatMap { userDao.updateFavorite(userId, true).toSingleDefault(it.result) }
    }

    override fun removeFavouriteFriend(userId: String): Single<Boolean> {
        return api.removeFavourite(userId).flatMap { userDao.updateFavorite(userId, false).toSingleDefault(it.result) }
    }
}
