package com.pelretra.data.model

/** The user's key pair, and the storage credentials encrypted for this device. */
data class KeysModel(val publicKey: String, val privateKey: String, val accessKeyId: String, val secretAccessKey: String)
