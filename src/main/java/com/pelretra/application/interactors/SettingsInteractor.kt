package com.pelretra.application.interactors

import app.chat.repository.SettingsUseCase
import app.data.repository2.PreferencesRepository2
import javax.inject.Inject

/** The settings of the signed-in account, kept in the preferences and on the back end. */
class SettingsInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository2
) : SettingsUseCase {

    override val userId: String
        get() = preferencesRepository.profileId
}
