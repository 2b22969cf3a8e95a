package com.pelretra.application.interactors

import android.content.Context
import android.graphics.drawable.Drawable
import app.data.repository2.PreferencesRepository2
import app.injection.StickerLoader
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.data.model.Sticker
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The sticker packs that come with the app, read off the main thread: each pack's icon, for the
 * tabs of the stickers panel, and its stickers. StickersInteractorFactory also hands it the
 * context, the attachments and the preferences; a sticker needs none of them, as its message names
 * the pack and the file and uploads nothing.
 */
class StickersInteractor @Inject constructor(
    context: Context,
    attachmentManager: AttachmentManager,
    preferencesRepository: PreferencesRepository2,
    private val stickerLoader: StickerLoader
) {

    /** The packs' icons (each its first sticker), in the packs' order. */
    fun getPackIcons(): Single<List<Drawable>> = Single.fromCallable { stickerLoader.getMojiDrawables() }
        .subscribeOn(Schedulers.io())

    /** The stickers of the pack at [pack], counted from 0. */
    fun getStickers(pack: Int): Single<List<Sticker>> = Single.fromCallable { stickerLoader.getStickers(pack) }
        .subscribeOn(Schedulers.io())
}
