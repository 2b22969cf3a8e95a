/*
 * Each message's link preview carries one of these kinds.
 */
package com.pelretra.data.model

/** What a link in a message points at. */
enum class UrlInfoTypes {
    EMPTY,
    LINK,
    IMAGE,
    GIF
}
