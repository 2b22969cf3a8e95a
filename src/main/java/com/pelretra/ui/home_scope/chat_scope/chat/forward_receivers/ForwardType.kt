/*
 * Serializable so a ForwardType fits in the forwarding screen's arguments and is read back with
 * getSerializable. Its four kinds carry text, a contact's text, message ids or content URIs.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers

import android.net.Uri
import java.io.Serializable

/** What is being forwarded to the receivers that the user picks. */
sealed class ForwardType : Serializable

class TextExtraForwardType(val text: String) : ForwardType()

class ContactForwardType(val text: String) : ForwardType()

class MessageForwardType(val messagesIds: ArrayList<String>) : ForwardType()

class MediaExtraForwardType(val elements: ArrayList<Uri>) : ForwardType()
