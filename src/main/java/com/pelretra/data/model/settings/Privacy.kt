package com.pelretra.data.model.settings

/** Who sees the online state, the picture and the status, as privacy levels. */
data class Privacy(val online: Int, val avatar: Int, val status: Int)
