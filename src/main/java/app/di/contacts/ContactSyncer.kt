package app.di.contacts

import app.data.repository2.PreferencesRepository2
import app.network.OutlookApi
import com.pelretra.application.utils.EncryptionHelper
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * The Outlook contacts import: the sign-in's authorization code is exchanged for a token, and the
 * contacts that the token reads are handed on as SHA-256 hashes of their phones and e-mails, as
 * [YahooContactsRepository] does with Yahoo's.
 */
class ContactSyncer @Inject constructor(
    config: PreferencesRepository2,
    @Named("Auth") private val authApi: OutlookApi,
    @Named("Contacts") private val api: OutlookApi
) {

    private val encryptor = EncryptionHelper()

    // Emits the hashes of the contacts' phones (first) and e-mails (second)
    private fun fetchOutlookContacts(accessToken: String): Single<Pair<List<String>, List<String>>> {
        return api.getContacts(mapOf("\$select" to "emailAddresses,mobilePhone,homePhones,businessPhones"), "Bearer $accessToken")
            .map { response ->
                val rows = response.value.orEmpty()
                val phones = rows.flatMap { row -> listOfNotNull(row.mobilePhone) + row.homePhones.orEmpty() + row.businessPhones.orEmpty() }
                    .mapNotNull { it?.toString() }.filter { it.isNotEmpty() }
                val emails = rows.flatMap { row -> row.emailAddresses.orEmpty().mapNotNull { it.address } }.filter { it.isNotEmpty() }
                Pair(phones.map { encryptor.getSHA256(it) }, emails.map { encryptor.getSHA256(it) })
            }
    }

    fun exchangeCodeForContacts(code: String): Single<Pair<List<String>, List<String>>> {
        // The redirect_uri is the one that OutlookAuthFragment's sign-in page names.
        val options = mapOf(
            "client_id" to "YOUR_CLIENT_ID",
            "redirect_uri" to "http://localhost/com.pelretra/",
            "grant_type" to "authorization_code",
            "scope" to "Contacts.Read User.Read",
            "code" to code,
        )
        return authApi.getAuthToken(options)
            .filter { !it.accessToken.isNullOrEmpty() }
            .flatMapSingle { fetchOutlookContacts(it.accessToken!!) }
    }
}
