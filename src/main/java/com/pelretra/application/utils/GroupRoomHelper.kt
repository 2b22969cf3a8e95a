/*
 * Builds a group's change line from string resources, naming who made the change and any members
 * by their ids.
 */
package com.pelretra.application.utils

import android.content.Context
import app.data.repository2.PreferencesRepository2
import com.pelretra.R

/** The lines that a group's list entry shows for a change of the group. */
class GroupRoomHelper(private val context: Context, private val preferences: PreferencesRepository2) {

    /** Who changed the group ("you" for this profile) and, if any, the members concerned. */
    fun createUpdateGroupMessage(messageType: Int, snatchId: String?, ids: Array<String>): String {
        // A null actor id that differs from the profile id becomes an empty name.
        val who = if (snatchId == preferences.profileId) context.getString(R.string.txt_you) else snatchId.orEmpty()
        return if (ids.isEmpty()) {
            context.getString(R.string.txt_group_updated, who)
        } else {
            // joinToString separates with ", ", so ids a and b read "a, b".
            context.getString(R.string.txt_group_members_updated, who, ids.joinToString())
        }
    }
}
