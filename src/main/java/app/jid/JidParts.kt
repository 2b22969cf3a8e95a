/*
 * Pulls the local part (before "@") or resource part (after "/") out of a JID string, yielding ""
 * when the input is empty or lacks the separator.
 */
package app.jid

import android.text.TextUtils

class JidParts {
    companion object {
        fun extractLocalPart(jId: String): String {
            if (!TextUtils.isEmpty(jId)) {
                val parts = jId.split("@")
                if (parts.size > 1) {
                    return parts[0]
                }
            }
            return ""
        }

        fun extractResourcePart(jId: String): String {
            if (!TextUtils.isEmpty(jId)) {
                val parts = jId.split("/")
                if (parts.size > 1) {
                    // With several slashes, only the segment between the first and second is
                    // returned.
                    return parts[1]
                }
            }
            return ""
        }
    }
}
