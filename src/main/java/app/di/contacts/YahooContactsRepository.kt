/*
 * Turns a Yahoo OAuth authorization code into hashed contact data. exchangeCodeForContacts posts
 * the code through authApi to get a token, then hands the access token and GUID to
 * fetchYahooContacts. That method reads the contacts through api and hashes each e-mail and phone
 * value with encryptor. Callers get a Single emitting phone hashes first and e-mail hashes second.
 */
package app.di.contacts

import app.network.YahooApi
import com.pelretra.application.utils.EncryptionHelper
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class YahooContactsRepository @Inject constructor(
        @Named("Auth") private val authApi: YahooApi,
        @Named("Login") private val api: YahooApi,
        private val encryptor: EncryptionHelper) {

    // Emits SHA-256 hashes of the contacts' phones (first) and e-mails (second)
    private fun fetchYahooContacts(accessToken: String, oauthYahooGuid: String): Single<Pair<List<String>, List<String>>> {
        return api.getContacts("Bearer $accessToken", oauthYahooGuid, "json")
                .map { response ->
                    if (response.contacts.isNullOrEmpty()) {
                        // A null or empty contact list yields two empty lists, not an error.
                        return@map Pair(emptyList<String>(), emptyList<String>())
                    }

                    val emails = mutableListOf<String>()
                    val phones = mutableListOf<String>()

                    // The outer map's result is discarded; it runs only to fill emails and phones
                    // as a side effect. Contacts whose fields are null are skipped.
                    response.contacts
                            .mapNotNull { it.fields }
                            .map { fields ->
                                fields
                                        .filter { it.type != null }
                                        .filter { "email".equals(it.type, ignoreCase = true) || "phone".equals(it.type, ignoreCase = true) }
                                        .filter { it.value != null }
                                        .forEach {
                                            // The type match ignores case, so "EMAIL" also counts
                                            // as e-mail; any other field reaching here passed the
                                            // filter as a phone. Duplicate values are kept and
                                            // each is hashed.
                                            if ("email".equals(it.type, ignoreCase = true)) {
                                                emails.add(encryptor.getSHA256(it.value.toString()))
                                            } else {
                                                phones.add(encryptor.getSHA256(it.value.toString()))
                                            }
                                        }
                            }

                    // Phones come first, matching the order stated above fetchYahooContacts.
                    Pair(phones, emails)
                }
    }

    fun exchangeCodeForContacts(code: String): Single<Pair<List<String>, List<String>>> {
        // Form-encoded body for the authorization_code grant, with redirect_uri set to oob.
        val body = String.format("client_id=%s&client_secret=%s&grant_type=authorization_code&redirect_uri=oob&code=%s",
                "YOUR_YAHOO_CLIENT_ID", "YOUR_YAHOO_CLIENT_SECRET", code)
                .toRequestBody("application/x-www-form-urlencoded; charset=utf-8".toMediaType())
        // The filter turns the Single into a Maybe. If the token or GUID is null or empty,
        // flatMapSingle makes the result fail with NoSuchElementException.
        return authApi.requestToken(body)
                .filter { !it.accessToken.isNullOrEmpty() && !it.xoauthYahooGuid.isNullOrEmpty() }
                .flatMapSingle { fetchYahooContacts(it.accessToken!!, it.xoauthYahooGuid!!) }
    }

}
