/*
 * Builds once per instance the list of the 80 emoticon code points, U+1F600 to U+1F64F inclusive.
 */
package com.pelretra.application.utils

import javax.inject.Inject

/**
 * The emoji that the stickers panel offers on its first page. An emoji is text: a tap types it into
 * the message, which goes out as a text message.
 */
class EmojiUtil @Inject constructor() {

    /** Unicode's emoticons (U+1F600 to U+1F64F), each as the text that it types. */
    val emojis: List<String> = (EMOTICONS_FIRST..EMOTICONS_LAST).map { String(Character.toChars(it)) }

    private companion object {
        /**
         * Character.toChars gives each code point a surrogate pair, so each string is two chars
         * long.
         */
        const val EMOTICONS_FIRST = 0x1F600
        const val EMOTICONS_LAST = 0x1F64F
    }
}
