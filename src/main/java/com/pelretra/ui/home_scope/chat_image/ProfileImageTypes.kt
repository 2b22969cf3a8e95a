/*
 * Serializable, so the choice of picture can travel in a Bundle: a chat's, another user's by id,
 * or one's own.
 */
package com.pelretra.ui.home_scope.chat_image

import java.io.Serializable

/** Whose picture the profile-image screen shows. */
sealed class ProfileImageTypes : Serializable

class ChatImageType(val chatId: String) : ProfileImageTypes()

class UserProfileImageType(val snatchId: String) : ProfileImageTypes()

object SelfProfileImageType : ProfileImageTypes()
