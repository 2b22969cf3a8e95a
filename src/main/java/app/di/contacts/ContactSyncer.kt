package app.di.contacts

import app.data.repository2.PreferencesRepository2
import app.network.OutlookApi
import javax.inject.Inject
import javax.inject.Named

/**
 * The Outlook contacts, as SessionDependenciesFactory builds them: the settings and the Outlook
 * sign-in and contacts clients. The contacts screen's view model takes it; the Outlook import that
 * reads them comes with the Outlook sign-in screen.
 */
class ContactSyncer @Inject constructor(
    private val preferencesRepository: PreferencesRepository2,
    @Named("Auth") private val authApi: OutlookApi,
    @Named("Contacts") private val api: OutlookApi
)
