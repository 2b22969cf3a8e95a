package com.pelretra.application.interactors

import app.chat.repository.SettingsUseCase
import android.graphics.Bitmap
import android.net.Uri
import app.data.repository2.PreferencesRepository2
import com.pelretra.application.utils.BitmapHelper
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

/** The settings of the signed-in account, kept in the preferences and on the back end. */
class SettingsInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository2,
    private val bitmapHelper: BitmapHelper
) : SettingsUseCase {

    override val userId: String
        get() = preferencesRepository.profileId

    override fun generateQrCode(userId: String): Single<Bitmap> = Single.fromCallable {
        bitmapHelper.encodeStringAsQrCode(userId) ?: throw IllegalArgumentException("no QR code of $userId")
    }

    override fun saveQrCode(qrCode: Bitmap): Single<Uri> = Single.fromCallable {
        bitmapHelper.getLocalBitmapUri(qrCode, QR_CODE_FILE) ?: throw IOException("$QR_CODE_FILE not written")
    }

    private companion object {
        /** The shared QR code's file in the app's files, written again at each share. */
        const val QR_CODE_FILE = "qr_code.png"
    }
}
