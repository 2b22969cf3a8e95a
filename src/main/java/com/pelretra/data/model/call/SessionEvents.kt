package com.pelretra.data.model.call

/** What a call's session tells: a member answered, rejected, hung up or did not answer; the session closed. */
enum class SessionEvents {
    ACCEPT, REJECT, HANG_UP, NOT_ANSWER, CLOSE_SESSION
}
