/*
 * Picks the presence line that chats show for a user from the user's visibility flag, online flag
 * and last-online time.
 */
package com.pelretra.application.extensions

import android.content.Context
import com.pelretra.R
import com.pelretra.application.utils.DateUtil
import com.pelretra.data.model.User

/** The user's presence as the chats tell it: online, when last seen, or "recently" while he hides it or it is not known. */
fun User.presenceText(context: Context): String = when {
    !needShowOnlineStatus -> context.getString(R.string.txt_last_seen_recently)
    onlineStatus -> context.getString(R.string.txt_online)
    // A time of zero or less counts as not recorded and falls through to "recently".
    onlineTime > 0 -> DateUtil.getLastSeenTime(context, onlineTime)
    else -> context.getString(R.string.txt_last_seen_recently)
}
