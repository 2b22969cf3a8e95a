/*
 * Hands work to other apps through Android intents: opening links and the store page, dialing,
 * inviting people by email, SMS or share sheet, opening a downloaded attachment, and sharing
 * message text with attachment URIs. Every start goes through the injected Context, and each
 * launched intent or chooser carries FLAG_ACTIVITY_NEW_TASK, so calls work without an Activity.
 * Invitation texts are filled with the user name from PreferencesRepository2, and shared URIs come
 * from AttachmentManager or FileProvider. The methods keep no mutable state, so they can be called
 * in any order.
 */
package com.pelretra.application.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.data.repository2.PreferencesRepository2
import app.core.helper.util.FileUtils
import app.core.util.theme.ThemeColors
import com.pelretra.R
import com.pelretra.application.managers.AttachmentManager
import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Message
import java.io.File
import java.util.Locale
import javax.inject.Inject

class OpenIntentUtil @Inject constructor(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository2,
    private val attachmentManager: AttachmentManager
) {

    /**
     * Read once from the application context and used only by goStore to build both store URIs.
     */
    private val PACKAGE_NAME: String = context.applicationContext.packageName

    fun openLink(info: UrlInfo){
        // Any failure here, such as no app handling the URL, is only logged, so the caller gets no
        // signal that nothing opened.
        try {
            val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(info.contentUrl))
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(goToMarket)
        }catch (e:Exception){
            Log.e("OpenIntentUtil", "openLink : ${e.message}")
        }
    }

    fun goStore() {
        try {
            val goToMarket =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PACKAGE_NAME"))
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // If no app handles the market scheme, ActivityNotFoundException falls through to the
            // web URL below; that second start is outside any try, so its failure reaches the
            // caller.
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            val goToMarket = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$PACKAGE_NAME")
            )
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(goToMarket)
        }
    }

    fun inviteByEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // A mailto URI with ACTION_SENDTO limits the chooser to apps that handle email addresses.
        intent.data = Uri.fromParts("mailto", email, null)
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject))
        intent.putExtra(Intent.EXTRA_EMAIL, email)
        intent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.email_msg_body, preferencesRepository.userName)
        )

        val chooser = Intent.createChooser(intent, context.getString(R.string.intent_share_via))
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooser)
    }

    fun inviteByPhone(phone: String) {
        // Read before building the intent so the share can be pinned to the default SMS app when
        // one is set.
        val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT, context
                .getString(R.string.email_msg_body, preferencesRepository.userName)
        )
        // The phone number travels only as the "address" extra, since ACTION_SEND has no data URI
        // for it.
        intent.putExtra("address", phone)

        // Can be null in case that there is no default, then the user would be able to choose
        // any app that supports this intent.
        if (defaultSmsPackage != null) {
            intent.setPackage(defaultSmsPackage)
        }
        val chooser = Intent.createChooser(intent, context.getString(R.string.intent_share_via))
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooser)
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun openAttach(attach: Attach) {
        // Silently does nothing for attachments not yet downloaded.
        if (!attach.isDownloaded) return
        // Downloaded attachments are assumed to have localUrl and filename set; a null throws
        // NullPointerException here, outside the try below.
        val localUrl: String = attach.localUrl!!
        val filename: String = attach.filename!!
        val path = Uri.parse(localUrl).path!!
        val file = File(path)
        if (file.exists()) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val ext = FileUtils.getFileExtension(
                    filename
                )
                // Null when the extension is unknown; MimeTypeMap maps "pdf" to "application/pdf",
                // for example.
                val type =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                // The authority string must match the FileProvider authority configured for the
                // app, or getUriForFile throws IllegalArgumentException, which the catch below
                // does not handle.
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        "com.pelretra.fileprovider",
                        file
                    ), type
                )
                // Lets the receiving app read the content URI; assigning flags replaces any set
                // before.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Checks that some app handles this exact MIME type before showing the chooser.
                if (intent.resolveActivity(context.packageManager) != null) {
                    val chooser: Intent =
                        Intent.createChooser(intent, context.getString(R.string.intent_open_in))
                    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(chooser)
                } else {
                    intent.setDataAndType(
                        FileProvider.getUriForFile(
                            context,
                            "com.pelretra.fileprovider",
                            file
                        ), "*/*"
                    )
                    // The fallback chooser also carries FLAG_ACTIVITY_NEW_TASK, so it starts
                    // from any injected context, not only an Activity.
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            context.getString(R.string.intent_open_in)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            } catch (e: ActivityNotFoundException) {
                // Reached when the chosen target cannot be started.
                val msg: String = context.getString(R.string.toast_no_app_for_file)
                ThemeColors.showToast(context, msg)
            }
        } else {
            // The attachment is marked downloaded but its file is gone from disk.
            val s: String = context.getString(R.string.toast_couldnt_open_file)
            ThemeColors.showToast(context, s)
        }
    }

    fun openContacts(contact: String) {
        val callIntent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contact"))
        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(callIntent)
    }

    fun sendInvite() {
        val intentList: MutableList<Intent> =
            ArrayList()
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(
                R.string.invite_text,
                preferencesRepository.userName
            )
        )
        sendIntent.type = "text/plain"

        // Lists every activity that accepts plain-text shares; with none, the method returns
        // without showing anything.
        val resolveInfoList = context.packageManager
            .queryIntentActivities(sendIntent, 0)
        if (resolveInfoList.isEmpty()) {
            return
        }

        for (resInfo in resolveInfoList) {
            val packageName = resInfo.activityInfo.packageName
            // Skips targets whose lowercased package name contains "com.pelretra", so the app does
            // not offer sharing to itself.
            if (packageName.lowercase(Locale.ROOT).contains("com.pelretra")) continue
            val intent = Intent()
            // An explicit component sends each intent to one target activity rather than letting
            // the system resolve it.
            intent.component = ComponentName(packageName, resInfo.activityInfo.name)
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.invite_text, preferencesRepository.userName)
            )
            intent.type = "text/plain"
            intent.setPackage(packageName)
            intentList.add(intent)
        }

        if (intentList.isEmpty()) return

        // The first target becomes the chooser's main intent and the rest go in
        // EXTRA_INITIAL_INTENTS; removeAt keeps it from appearing twice, e.g. three targets give
        // one main intent plus two extra.
        val chooser = Intent.createChooser(
            intentList.removeAt(0),
            context.getString(R.string.intent_share_via)
        )
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooser)
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun shareMediaAndCheckIsAllShared(messages: List<Message> = listOf(),
                                      attaches: List<Attach>): Boolean {
        // Only text messages contribute; two of them with "hi" and "ok" give "hi\nok".
        val text = messages.filter { it.isText }
            .joinToString(separator = "\n") { it.text }
        // May return fewer URIs than attachments, which the return value reports.
        val uris = attachmentManager.getUris(attaches)
        // Each flag is true only when every attach is of that kind
        val hasImages = attaches.isNotEmpty() && attaches.all { it.isImage() }
        // With mixed kinds, such as one image and one video, all flags stay false.
        val hasVideos = attaches.isNotEmpty() && attaches.all { it.isVideo() }
        val hasVoices = attaches.isNotEmpty() && attaches.all { it.isVoice() }
        val hasFiles = attaches.isNotEmpty() && attaches.all { it.isFile() }
        val hasContacts = attaches.isNotEmpty() && attaches.all { it.isContact() }
        val shareIntent = Intent(Intent.ACTION_SEND)
        if(text.isNotEmpty()){
            // The text type applies only when there are no URIs; both branches below replace it.
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        }
        if (uris.size > 1) {
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
            shareIntent.setType("*/*")
            val mimeTypes = ArrayList<String>()
            when {
                hasImages -> { mimeTypes.add("image/*") }
                hasVideos -> { mimeTypes.add("video/*") }
                hasVoices -> { mimeTypes.add("audio/*") }
                hasContacts -> { mimeTypes.add("text/x-vcard") }
                hasFiles -> { mimeTypes.add("application/*")}
            }
            if (mimeTypes.isNotEmpty()){
                shareIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        } else if (uris.size == 1) {
            val uri: Uri = uris.first()
            val type = when {
                hasImages -> { "image/*" }
                hasVideos -> { "video/*" }
                hasVoices -> { "audio/*" }
                hasContacts -> { "text/x-vcard" }
                hasFiles -> { "application/*" }
                else -> { "text/plain" }
            }
            shareIntent.type = type
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        }
        // Replaces every other flag, leaving only the read grant for the shared URIs.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Verify that the intent will resolve to an activity
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            val chooser = Intent.createChooser(
                shareIntent,
                context.getString(R.string.intent_share_via)
            )
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooser)
        }
        // Compares counts only, whether or not a chooser was shown: three attaches with two URIs
        // give false, and no attaches with no URIs give true.
        return uris.size == attaches.size
    }

}
