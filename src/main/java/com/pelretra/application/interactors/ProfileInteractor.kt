package com.pelretra.application.interactors

import app.chat.repository.ProfileUseCase
import app.data.repository2.PreferencesRepository2
import javax.inject.Inject

/** The signed-in profile as the preferences keep it (the back end's profile at the last log-in or sync). */
class ProfileInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository2
) : ProfileUseCase {

    override fun getAvatarUrl(): String = preferencesRepository.getProfile()?.userAvatar.orEmpty()
}
