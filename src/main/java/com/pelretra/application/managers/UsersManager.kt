/*
 * Keeps the local user store in step with the server and with XMPP presence. syncUsers reads the
 * self profile, writes it into preferences, fetches the friend users by id, then deletes local
 * users missing from that list and stores the server copies. updateOnlineStatuses loads every
 * local user, asks XmppManager for last activity, changes online flags and times on those objects,
 * and saves the whole list back.
 */
package com.pelretra.application.managers

import app.data.repository2.PreferencesRepository2
import app.data.repository2.UserRepository
import app.core.domain.jid.util.JidUtil
import com.pelretra.data.model.ProfileModel
import com.pelretra.data.model.ServerUser
import com.pelretra.data.model.User
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UsersManager @Inject constructor(
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository2,
    private val xmppManager: XmppManager
) {

    private fun deleteNotExistUsers(remoteUserIds: List<String>): Completable {
        return userRepository.getUsers().flatMapCompletable { users ->
            deleteUsersNotIn(remoteUserIds, users)
        }
    }

    private fun deleteUsersNotIn(userIds: List<String>, users: List<User>): Completable {
        val localUserIds = users.map { it.id }
        // List subtraction drops every id found in userIds, e.g. local [a, b, c] minus server [b]
        // leaves [a, c] to delete.
        val deletedIds = localUserIds - userIds
        // An empty difference skips the repository call.
        if (deletedIds.isNotEmpty()) {
            return userRepository.deleteUsers(deletedIds)
        }
        return Completable.complete()
    }

    private fun updateSelfUser(profile: ProfileModel) {
        preferencesRepository.updateProfile(profile.snatchId) {
            update(profile)
        }
    }

    private fun getFriendUsers(profile: ProfileModel): Single<List<ServerUser>> {
        return userRepository.getUsersById(profile.contacts.friendsIds)
    }

    private fun syncServerUsers(serverUsers: List<ServerUser>): Completable {
        // mergeArray subscribes to the delete and the update together, so they run in no fixed
        // order.
        return Completable.mergeArray(
            deleteNotExistUsers(serverUsers.map { it.id }),
            userRepository.updateServerUsers(serverUsers)
        )
    }

    private fun applyLastActivity(localUsers: List<User>): Completable {
        val profiles = xmppManager.getLastActivityForUsers(localUsers.map { it.snatchId })
        profiles.forEach { lastActivity ->
            val jid = lastActivity.jId
            val snatchId = JidUtil.getLocalPartFromJid(jid)
            // A jid whose local part comes back empty is skipped.
            if (snatchId.isNotEmpty()) {
                // Entries with no matching local user are ignored, and users with no entry keep
                // their old values.
                val user = localUsers.firstOrNull { it.snatchId == snatchId }
                user?.apply {
                    // A user counts as online only when both checks report online.
                    onlineStatus = xmppManager.isUserOnline(snatchId) && lastActivity.isOnline
                    // Last activity is reported in seconds before now
                    onlineTime = if (lastActivity.lastActivity > 0) {
                        val currentTime = System.currentTimeMillis()
                        // For example, lastActivity 90 gives the current time minus 90 000 ms.
                        currentTime - TimeUnit.SECONDS.toMillis(lastActivity.lastActivity)
                    } else {
                        // A zero or negative value keeps the earlier time.
                        onlineTime
                    }
                }
            }
        }

        // Users are changed in place, so the full list is saved whether or not any entry changed.
        return userRepository.updateUsers(localUsers)
    }

    fun syncUsers(): Completable {
        return userRepository.getSelfUser()
            .doOnSuccess {
                // This runs before the friend lookup.
                updateSelfUser(it)
            }
            .flatMap {
                getFriendUsers(it)
            }
            .flatMapCompletable {
                syncServerUsers(it)
            }
    }

    fun updateOnlineStatuses(): Completable {
        return userRepository.getUsers().flatMapCompletable {
            applyLastActivity(it)
        }
    }

}
