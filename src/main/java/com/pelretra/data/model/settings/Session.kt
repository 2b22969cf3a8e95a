package com.pelretra.data.model.settings

/** A signed-in device and the id of its session. */
data class Session(val sessionId: String, val session: SessionInfo) {
    /** The name that the sessions screen reads the device by. */
    val sessionInfo: SessionInfo get() = session
}
