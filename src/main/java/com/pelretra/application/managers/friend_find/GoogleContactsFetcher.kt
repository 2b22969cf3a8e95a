/*
 * Reads the signed-in Google account's contacts and turns them into hashed phone numbers and email
 * addresses. A caller launches signInIntent, then passes the returned Intent to
 * handleSignInResult, which checks the sign-in result and hands the account to fetchContacts.
 * fetchContacts gets an OAuth token for that account, queries the contacts feed through the shared
 * ContactsService and emits a Pair with phone hashes first and email hashes second. Phone numbers
 * are kept only when they start with the stored profile's country code.
 */
package com.pelretra.application.managers.friend_find

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.Pair
import app.data.repository2.PreferencesRepository2
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.gdata.client.Query
import com.google.gdata.client.contacts.ContactsService
import com.google.gdata.data.contacts.ContactFeed
import com.google.gdata.data.extensions.PhoneNumber
import com.google.gdata.data.extensions.Email
import com.google.gdata.util.ServiceException
import com.pelretra.application.utils.EncryptionHelper
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.net.URL
import javax.inject.Inject

class GoogleContactsFetcher @Inject constructor(
    private val context: Context,
    private val encryptor: EncryptionHelper,
    private val preferencesRepository: PreferencesRepository2
) {
    private var resultSubject = PublishSubject.create<Pair<List<String>, List<String>>>()

    /**
     * Built on first use of signInIntent; it requests email, id and the same read-only contacts
     * scope that the token in fetchContacts asks for.
     */
    private val client by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestScopes(Scope("https://www.googleapis.com/auth/contacts.readonly"))
            .build()

        GoogleSignIn.getClient(context, gso)
    }

    private val contactsService by lazy {
        ContactsService("exampleapp").apply {
            setReadTimeout(10_000)
        }
    }

    /**
     * Read again on each access; if no profile is stored it throws NullPointerException, which
     * inside fetchContacts reaches the subscriber through onError.
     */
    private val profile
        get() = preferencesRepository.getProfile()!!

    val signInIntent: Intent
        get() = client.signInIntent

    /**
     * Failures are returned as Single.error rather than thrown, except a null account on the
     * signed-in account, which throws NullPointerException at once.
     */
    fun handleSignInResult(intent: Intent?): Single<Pair<List<String>, List<String>>> =
        when (val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)) {
            null -> {
                Single.error(IllegalArgumentException("getSignInResultFromIntent is null"))
            }
            else -> {
                when {
                    result.status.isSuccess -> {
                        when (val googleSignInAccount = result.signInAccount) {
                            null -> Single.error(IllegalArgumentException("signInAccount is null"))
                            else -> fetchContacts(googleSignInAccount.account!!)
                        }
                    }
                    else -> Single.error(IllegalArgumentException("result.status.isSuccess is false"))
                }
            }
        }


    /**
     * Runs only when subscribed, on the subscriber's thread; getToken and query both block on the
     * network.
     */
    private fun fetchContacts(account: Account) = Single.create<Pair<List<String>, List<String>>> { emitter ->
        try {
            // The google.apiUrl system property can replace the default host.
            val feedUrl = URL(System.getProperty("google.apiUrl", "https://www.google.com") + "/m8/feeds/contacts/default/full")
            val query = Query(feedUrl).apply {
                // One query asks for at most 1,000 entries and no further pages are fetched.
                maxResults = MAX_CONTACTS_RESULT
            }

            val token = GoogleAuthUtil.getToken(context, account, "oauth2:profile email https://www.googleapis.com/auth/contacts.readonly")
            // The token is set on every fetch because the lazily created service is reused across
            // calls.
            contactsService.run {
                setAuthSubToken(token)
                setReadTimeout(10_000)
            }
            val feed = contactsService.query(query, ContactFeed::class.java)

            // A null feed yields two empty lists instead of an error.
            if (feed == null) {
                emitter.onSuccess(Pair(emptyList(), emptyList()))
            } else {
                val emails = mutableListOf<Email>()
                val phones = mutableListOf<PhoneNumber>()

                // An entry can add several addresses and numbers, and duplicates across entries
                // are kept.
                feed.entries.forEach {
                    emails += it.emailAddresses
                    phones += it.phoneNumbers
                }

                // Only numbers from the user's own country are kept; values are hashed before leaving
                val resultNumbers = phones.mapNotNull { it.phoneNumber }.run {
                    // With country code "+44", "+441234" is kept and "01234" is dropped; a null
                    // countryCode throws only when at least one number exists.
                    filter { it.startsWith(profile.countryCode!!) }.map(encryptor::getSHA256).toList()
                }

                // Emails are hashed without any filtering.
                val resultEmails = emails.mapNotNull { it.address }.map(encryptor::getSHA256).toList()
                emitter.onSuccess(Pair(resultNumbers, resultEmails))
            }
        } catch (ex: Exception) {
            // Every exception reaches the subscriber; only ServiceException, IOException and
            // GoogleAuthException are also logged.
            emitter.onError(ex)

            when (ex) {
                is ServiceException,
                is IOException,
                is GoogleAuthException -> Log.e("GoogleContactsFetcher", ex.localizedMessage)
                else -> return@create
            }
        }
    }


    companion object {
        private const val MAX_CONTACTS_RESULT = 1_000
    }
}
