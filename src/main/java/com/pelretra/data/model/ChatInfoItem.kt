package com.pelretra.data.model

/** A row of a chat's details list. */
interface ChatInfoItem
