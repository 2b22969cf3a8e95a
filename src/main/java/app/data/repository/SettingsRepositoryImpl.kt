/*
 * Implements the account-settings side of SecurityRepository by turning each call into one
 * ApiService request and mapping the reply's result field into a Boolean, a list of Session or an
 * Avatar. Every public method returns a cold Single or Completable, so nothing reaches the network
 * until the caller subscribes. The only work done locally is building the request: password
 * hashing, the device session id derived from the Android ID, and the multipart avatar upload. The
 * only state is two helpers created once per instance: the encryption helper and the URL creator.
 */
package app.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.core.common.utils.FileUtils
import app.network.ApiService
import app.data.repository2.PreferencesRepository2
import app.data.repository2.SecurityRepository
import com.pelretra.application.utils.EncryptionHelper
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.settings.Avatar
import com.pelretra.data.model.settings.Session
import com.pelretra.data.rest.dto.request.ChangePasswordRequestDto
import com.pelretra.data.rest.dto.request.Disappearing
import com.pelretra.data.rest.dto.request.NotificationTokenRequestDto
import com.pelretra.data.rest.dto.request.PhoneVerifyRequestDto
import com.pelretra.data.rest.dto.request.TerminateProfileRequestDto
import com.pelretra.data.rest.dto.request.UpdateHidingAndDisappearingRequestDto
import com.pelretra.data.rest.dto.request.UpdateStatusRequestDto
import com.pelretra.data.rest.dto.request.UpdateValueRequestDto
import com.pelretra.data.rest.dto.request.ValueRequestDto
import com.pelretra.data.rest.dto.response.BaseResponseDto
import com.pelretra.data.rest.dto.response.SessionsResponseDto
import com.pelretra.data.rest.dto.settings.AvatarDto
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.nio.charset.StandardCharsets

/**
 * The Context is used only to read the Android ID through its content resolver in getDeviceId, and
 * preferencesRepository only to build urlCreator.
 */
class SettingsRepositoryImpl @Inject constructor(
    private val context: Context,
    private val api: ApiService,
    private val preferencesRepository: PreferencesRepository2
) : SecurityRepository {

    /**
     * Used only by removeSelfProfile and changePassword to transform passwords before they go into
     * a request DTO.
     */
    private val encryptionHelper: EncryptionHelper = EncryptionHelper()
    /**
     * Used only by mapAvatarResult to turn the returned AvatarDto into an Avatar model.
     */
    private val urlCreator: UrlCreator = UrlCreator(preferencesRepository)

    override fun validateToken(token: String): Single<Boolean> {
        return api.validateToken(token).map { mapValidateTokenResult(it) }
    }

    /**
     * The password is passed through getSHA256 before it goes into the request, the same way
     * changePassword treats its passwords.
     */
    override fun removeSelfProfile(password: String): Single<Boolean> {
        return api.removeSelfProfile(
            TerminateProfileRequestDto(
                password = encryptionHelper.getSHA256(password)
            )
        ).map { mapRemoveProfileResult(it) }
    }

    /**
     * Both passwords go through the same getSHA256 call, so the current and new values are
     * transformed identically before they are sent.
     */
    override fun changePassword(currentPassword: String, newPassword: String): Single<Boolean> {
        return api.changePassword(
            ChangePasswordRequestDto(
                currentPassword = encryptionHelper.getSHA256(currentPassword),
                newPassword = encryptionHelper.getSHA256(newPassword)
            )
        ).map { mapChangePasswordResult(it) }
    }

    override fun getSessions2(): Single<List<Session>> {
        return api.getSessions().map { mapSessions(it) }
    }

    override fun removeSessions(sessions: List<String>): Completable {
        // The ids are sent as one comma-separated string, so ["a","b"] becomes "a,b" and an empty
        // list sends "". ignoreElement drops the response body, so callers see only completion or
        // error.
        return api.removeSessions(sessions.joinToString(",")).ignoreElement()
    }

    override fun removeCurrentDeviceSession(): Completable {
        // The session id is computed first and then removed as a one-element list. If SHA-256 is
        // missing, the id is empty and "" is sent.
        return getDeviceId().flatMapCompletable { removeSessionById(it) }
    }

    override fun updateDisappearingAndHiding(time: Long, isDisappearing: Boolean, isHiding: Boolean): Single<Boolean> {
        return api.updateDisappearingAndHiding(
            UpdateHidingAndDisappearingRequestDto(
                disappearing = Disappearing(
                    isDisappearing = isDisappearing,
                    timeOfDisappearing = time
                ),
                isHideConv = isHiding
            )
        ).map { mapDisappearingResult(it) }
    }

    override fun updateAvatar(newAvatarPath: String): Single<Avatar> {
        return api.updateAvatar(prepareMultipartBody(newAvatarPath)).map { mapAvatarResult(it) }
    }

    override fun setIgnoreConversation(value: Boolean): Single<Boolean> {
        // true registers the ignore flag with a POST-style call and false removes it. Both
        // branches share the same result mapping.
        return when (value) {
            true -> api.postIgnoreConversation()
            else -> api.removeIgnoreConversation()
        }.map { mapIgnoreConversationResult(it) }
    }

    override fun updateDisplayName(newDisplayName: String): Single<Boolean> {
        return api.updateDisplayName(
            UpdateValueRequestDto(
                value = newDisplayName
            )
        ).map { mapDisplayNameResult(it) }
    }

    override fun updateStatus(newStatus: String): Single<Boolean> {
        return api.updateStatus(
            UpdateValueRequestDto(
                value = newStatus
            )
        ).map { mapStatusResult(it) }
    }

    override fun getPhoneNumber(phoneNumber: String): Single<Boolean> {
        // The reply is mapped with mapEmailResult. That mapper does the same cast as every other
        // Boolean mapper here.
        return api.getPhoneNumber(ValueRequestDto(value = phoneNumber)).map { mapEmailResult(it) }
    }

    override fun sendPhoneVerification(phoneNumber: String): Single<Boolean> {
        return api.sendPhoneNumber(ValueRequestDto(value = phoneNumber)).map { mapSendPhoneResult(it) }
    }

    override fun verifyPhoneNumber(phoneNumber: String, token: String): Single<Boolean> {
        // The phone number is sent in the reqId field of the verify request, together with the
        // token the user entered.
        return api.verifyPhoneNumber(
            PhoneVerifyRequestDto(
                reqId = phoneNumber,
                token = token
            )
        ).map { mapVerifyPhoneResult(it) }
    }

    override fun deletePhoneNumber(phoneNumber: String): Single<Boolean> {
        return api.deletePhoneNumber(ValueRequestDto(value = phoneNumber)).map { mapDeletePhoneResult(it) }
    }

    override fun checkEmail(email: String): Single<Boolean> {
        return api.getEmail(ValueRequestDto(value = email)).map { mapEmailResult(it) }
    }

    override fun sendEmailVerification(email: String): Single<Boolean> {
        return api.sendEmail(ValueRequestDto(value = email)).map { mapSendEmailResult(it) }
    }

    override fun verifyEmail(verifyToken: String): Single<Boolean> {
        return api.verifyEmail(token = verifyToken).map { mapVerifyEmailResult(it) }
    }

    override fun deleteEmail(email: String): Single<Boolean> {
        return api.deleteEmail(ValueRequestDto(value = email)).map { mapDeleteEmailResult(it) }
    }

    override fun updateOnlineStatusVisibility(status: Int): Single<Boolean> {
        return api.updateOnlineStatusVisibility(UpdateStatusRequestDto(status = status))
            .map { mapOnlineStatusResult(it) }
    }

    override fun updateStatusVisibility(status: Int): Single<Boolean> {
        return api.updateStatusVisibility(
            UpdateStatusRequestDto(
                status = status
            )
        ).map { mapStatusVisibilityResult(it) }
    }

    override fun updateAvatarVisibility(status: Int): Single<Boolean> {
        return api.updateAvatarVisibility(UpdateStatusRequestDto(status = status))
            .map { mapAvatarVisibilityResult(it) }
    }

    override fun updateNotificationToken(token: String): Completable {
        return api.putNotificationToken(
            NotificationTokenRequestDto(
                token = token
            )
        ).ignoreElement()
    }

    private fun mapRemoveProfileResult(result: BaseResponseDto<*>): Boolean {
        // Each Boolean mapper does an unchecked cast. A result that is not a Boolean throws inside
        // map, and the returned Single fails with that error instead of emitting a value.
        return result.result as Boolean
    }

    private fun mapValidateTokenResult(data: BaseResponseDto<*>): Boolean {
        return data.result as Boolean
    }

    private fun mapChangePasswordResult(data: BaseResponseDto<*>): Boolean {
        return data.result as Boolean
    }

    private fun mapSessions(sessionsDto: BaseResponseDto<*>): List<Session> {
        // The response's sessions field is read as a map keyed by session id. The output keeps
        // that map's iteration order and is presized to its entry count.
        val sessions = (sessionsDto.result as SessionsResponseDto).sessions
        val result = ArrayList<Session>(sessions.size)
        for (entry in sessions) {
            // The map key becomes sessionId, and the value is converted with its own toModel.
            result.add(
                Session(
                    sessionId = entry.key,
                    session = entry.value.toModel()
                )
            )
        }
        return result
    }

    @SuppressLint("HardwareIds")
    private fun getDeviceId(): Single<String> {
        // The session id is the hex SHA-256 of the device's Android ID, or empty if SHA-256 is unavailable.
        return Single.create {
            // The whole computation runs inside Single.create, so the Android ID is read and
            // hashed only when a subscriber arrives, on whatever scheduler it subscribes on.
            var sha256: String
            try {
                val md = MessageDigest.getInstance("SHA-256")
                val androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // The Android ID string is encoded as UTF-8 before hashing, so the digest depends
                // only on its characters and not on the platform charset.
                md.update(androidId.toByteArray(StandardCharsets.UTF_8))
                // Signum 1 makes the 32 digest bytes a positive number, so a first byte of 0x80 or
                // above gives no minus sign. %064x left-pads with zeros: a digest starting with a
                // 0x00 byte would print 62 hex digits without padding and prints 64 with it.
                sha256 = String.format("%064x", BigInteger(1, md.digest()))

            } catch (e: NoSuchAlgorithmException) {
                sha256 = ""
            }
            // An id is always emitted on this path, even the empty fallback, so
            // removeCurrentDeviceSession always goes on to the delete call.
            it.onSuccess(sha256)
        }
    }

    private fun removeSessionById(sessionId: String): Completable {
        // Reuses the public removeSessions, so a single id is sent in the same comma-joined form
        // as a batch.
        return this.removeSessions(listOf(sessionId))
    }

    private fun mapDisplayNameResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapStatusResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapVerifyPhoneResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapSendPhoneResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapDeletePhoneResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapEmailResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapSendEmailResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapVerifyEmailResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapDeleteEmailResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapOnlineStatusResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapStatusVisibilityResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapAvatarVisibilityResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapDisappearingResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun mapAvatarResult(result: BaseResponseDto<*>): Avatar {
        // Unlike the Boolean mappers, this one expects an AvatarDto and needs urlCreator to build
        // the model. Any other result type fails the Single with a cast error.
        return (result.result as AvatarDto).toModel(urlCreator)
    }

    private fun mapIgnoreConversationResult(result: BaseResponseDto<*>): Boolean {
        return result.result as Boolean
    }

    private fun prepareMultipartBody(filePath: String): MultipartBody {
        // FORM type makes the body multipart/form-data, with one part per addFormDataPart call
        // below, in call order.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Only a File reference is made here. The file's bytes are read when OkHttp writes the
        // request body, so a missing file fails the request rather than this method.
        val file = File(filePath)
        val fileName = FileUtils.getFileName(filePath)
        val nameWithoutExtension = FileUtils.getNameWithoutExtension(fileName)
        // The extension comparison is case-sensitive. "jpg" becomes "image/jpeg", "png" becomes
        // "image/png", but "JPG" would produce "image/JPG". toMediaTypeOrNull returns null for a
        // string it cannot parse, leaving the part without a content type.
        val fileExtension = FileUtils.getExtension(fileName)
        // "jpg" files are sent with the "image/jpeg" media type
        builder.addFormDataPart(
            "avatar",
            nameWithoutExtension,
            file.asRequestBody(("image/" + if (fileExtension.equals("jpg")) "jpeg" else fileExtension).toMediaTypeOrNull())
        )
        // The base name is sent twice: as the file name of the avatar part and again as a separate
        // "name" field.
        builder.addFormDataPart("name", nameWithoutExtension)
        // The "type" field is fixed to "1" for every avatar upload from this method.
        builder.addFormDataPart("type", "1")
        return builder.build()
    }

}
