/*
 * Builds version-1 UUIDs from the clock in 100-ns steps. lastTime keeps the times strictly
 * increasing within the process. One random clock sequence and node serve the whole process.
 */
package com.pelretra.application.utils

import java.security.SecureRandom
import java.util.UUID

/** Time-based (version 1) UUIDs, with a random clock sequence and node. */
object TimeUUID {
    // 100-nanosecond steps from the UUID epoch, 1582-10-15, to the Unix epoch
    private const val UUID_EPOCH_OFFSET = 0x01B21DD213814000L

    /**
     * Forces the variant bits to 10 and sets the node's multicast bit.
     */
    private val clockSeqAndNode =
        (SecureRandom().nextLong() and 0x3FFFFFFFFFFFFFFFL) or Long.MIN_VALUE or 0x0000010000000000L

    private var lastTime = 0L

    @JvmStatic
    @Synchronized
    fun createUUID(): UUID {
        var time = System.currentTimeMillis() * 10000 + UUID_EPOCH_OFFSET
        // Calls within one millisecond, or after the clock steps back, get lastTime + 1 instead.
        if (time <= lastTime) time = lastTime + 1
        lastTime = time
        // Packs time_low into the top 32 bits, then time_mid, the version nibble 1 and time_hi's
        // 12 bits.
        val timeLowMidHi = (time shl 32) or ((time ushr 16) and 0xFFFF0000L) or 0x1000L or ((time ushr 48) and 0x0FFFL)
        return UUID(timeLowMidHi, clockSeqAndNode)
    }
}
