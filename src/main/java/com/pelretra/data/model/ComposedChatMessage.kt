package com.pelretra.data.model

/** A chat message together with what belongs to it. */
class ComposedChatMessage
