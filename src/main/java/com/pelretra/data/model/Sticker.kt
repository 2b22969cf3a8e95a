/*
 * Describes one bundled sticker and derives its asset path from the pack name and the file name.
 */
package com.pelretra.data.model

/**
 * A sticker of the app's own packs, bundled as assets under moji/: [code] is its file's name,
 * [category] its pack's folder and [path] the asset's address. A sticker message names only the
 * pack and the file, so the receiver shows the sticker from its own copy of the packs.
 */
data class Sticker(val code: String, val category: String, val path: String) {

    /** The sticker that a message names. */
    constructor(code: String, category: String) : this(code, category, "$ASSETS$category/$code")

    companion object {
        // The prefix ends with a slash, so the secondary constructor appends the pack folder, a
        // slash and the file name directly.
        private const val ASSETS = "file:///android_asset/moji/"
    }
}
