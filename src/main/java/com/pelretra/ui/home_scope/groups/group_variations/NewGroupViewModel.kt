/*
 * Holds the new group's member ids and picture and turns them into the state its screen shows. It
 * then creates the group from them with the name given. The ids are stored at once while their
 * users load on the io scheduler. The picture is kept apart so every new state carries both.
 * addParticipants passes an empty chat id, which the participant picker treats as a new group,
 * with the ids picked so far.
 */
package com.pelretra.ui.home_scope.groups.group_variations

import android.net.Uri
import android.util.Log
import app.chat.repository.ContactRepository
import app.chat.repository.GroupChatRepository
import app.core.viewmodel.BaseViewModel
import com.pelretra.data.model.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** What the new group's screen shows: the members picked and the picture picked (null for none). */
class GroupCreateViewState(val members: List<User>, val avatar: Uri?)

/**
 * A new group: the members picked from the participant picker, a picture and a name. The group is
 * made on the server (ContactRepository.createGroupChat, through ChatGroupManager) and then opens.
 */
class NewGroupViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    private val groupChatRepository: GroupChatRepository
) : BaseViewModel<GroupCreateViewState>() {

    /**
     * Set before the users load, so createGroup and addParticipants use the latest ids even while
     * a load is running.
     */
    private var membersId: List<String> = emptyList()

    private var avatar: Uri? = null

    fun setMembers(ids: List<String>) {
        membersId = ids
        // A failed load is only logged; the screen keeps the members it last showed.
        compositeDisposable.add(
            groupChatRepository.loadUsers(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stateLiveData.value = GroupCreateViewState(it, avatar) }, { Log.e(TAG, "setMembers error[${it.message}]") })
        )
    }

    /** The picture picked, to crop first. */
    fun crop(uri: Uri) = mainNavigator.openUri(uri)

    fun setAvatar(uri: Uri) {
        avatar = uri
        // Keeps the members already shown, or an empty list when no state exists yet.
        stateLiveData.value = GroupCreateViewState(stateLiveData.value?.members.orEmpty(), uri)
    }

    /** The participant picker, with the members picked so far. */
    fun addParticipants() = mainNavigator.inviteUsers(ArrayList(membersId), "")

    fun createGroup(name: String) {
        // On success the navigator replaces this screen with the new chat, found by its id.
        compositeDisposable.add(
            wrapRequest(contactRepository.createGroupChat(name, membersId, avatar))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mainNavigator.replaceChat(it.id) }, {
                    Log.e(TAG, "createGroup error[${it.message}]")
                    showError(it.message)
                })
        )
    }

    fun goBack() = mainNavigator.goBack()

    private companion object {
        const val TAG = "NewGroupViewModel"
    }
}
