/*
 * Prints bytes as unsigned three-digit numbers, so -1 and 7 give "255 007".
 */
package com.pelretra.application.utils

/** Text forms of binary values. */
class StringsHelper {
    companion object {
        /** The bytes as a number to read out: each byte's value (0 to 255) in three digits, separated by spaces. */
        fun bytesToString(bytes: ByteArray): String = bytes.joinToString(" ") { "%03d".format(it.toInt() and 0xFF) }
    }
}
