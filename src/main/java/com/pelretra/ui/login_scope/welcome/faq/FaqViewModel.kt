/*
 * Supplies the fixed help content for the welcome-screen FAQ and the action that leaves it for the
 * login screen. The content is a read-only list of section headers and question/answer pairs,
 * built lazily the first time it is read. onStart triggers that read on an RxJava IO thread
 * through a Single, then switches to the Android main thread and publishes the list, wrapped in a
 * FaqViewState, through the state holder inherited from BaseViewModel. The subscription is added
 * to the inherited disposable container. navigateToLogin shares no state with the list; it only
 * forwards to the injected navigator.
 */
package com.pelretra.ui.login_scope.welcome.faq

import app.core.viewmodel.BaseViewModel
import app.sessions.injection.LoginNavigator2
import app.core.ui.login.welcome.faq.FaqHeader
import app.core.ui.login.welcome.faq.FaqItem
import app.di.factory.faq.FaqMarker
import app.core.ui.login.welcome.faq.FaqViewState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Built by constructor injection, so the DI graph must be able to provide a LoginNavigator2; the
 * view model has no other constructor input. The BaseViewModel type argument sets the published
 * state type to FaqViewState, which is the only kind of value onStart assigns to stateLiveData.
 * Apart from the lazily built list and whatever BaseViewModel holds, the class keeps no state, so
 * calling onStart again rebuilds nothing and only republishes.
 */
class FaqViewModel @Inject constructor(private val loginNavigator: LoginNavigator2) :
    BaseViewModel<FaqViewState>() {

    /**
     * Kotlin's lazy uses the synchronized mode by default, so the list is built at most once per
     * view model instance even though the first read happens on an IO thread and later reads
     * happen on the main thread; every successful read after the first returns the same cached
     * List object. If building the list threw, lazy would stay uninitialized and the next read
     * would try again. Because onStart performs the first read inside Single.fromCallable, all of
     * these objects and their long strings are created off the main thread.
     */
    private val faqItems: List<FaqMarker> by lazy {
        listOf(

                FaqHeader("Verification"),

                FaqItem(
                        question = "Verifying your number",
                        answer = "Parley requires an active phone number to create an account. If you are " +
                                "having problems, please check the following: \n\u2022 You have the latest version of Parley installed from the App " +
                                "Store. \n\u2022 You have entered your full international phone number, including the country code (or select your country from the country list). \n\u2022 An example of a UK phone number is: + 44 333-555-7770. \n\u2022 Please omit any leading " +
                                "zeros (0s) or exit codes from your number. \u2022 Your phone has full Internet access with a strong signal. " +
                                "Try opening a web page to make sure. \n\u2022 Your phone is not roaming. \n\u2022 Your phone can receive " +
                                "international SMS messages. \n\u2022 You are not using an unsupported device such as an iPod Touch or iPad. " +
                                "\n\u2022 Your device is not jailbroken."
                ),

                FaqItem(
                        question = "Two-Step Verification",
                        answer = "Two-step verification is an optional feature that adds more security to your " +
                                "account. When you have two-step verification enabled, any attempt to verify " +
                                "your phone number on Parley must be accompanied by the six-digit PIN " +
                                "that you created using this feature. \n\nTo enable two-step verification, open Parley > Settings > Account > Two-step " +
                                "verification > Enable. \n\nUpon enabling this feature, you can also optionally enter your email address. " +
                                "This email address will allow Parley to send you a link via email to disable " +
                                "two-step verification in case you ever forget your six-digit PIN, and also to " +
                                "help safeguard your account. \n\nWe do not verify this email address to confirm its accuracy. We highly " +
                                "recommend you provide an accurate email address so that you\u2019re not " +
                                "locked out of your account if you forget your PIN. \n\nImportant: If you receive an email to disable two-step verification, but " +
                                "did not request this, do not click on the link. Someone could be attempting to " +
                                "verify your phone number on Parley."
                ),

                FaqItem(
                        question = "Using one Parley account on multiple phones, or with multiple phone numbers",
                        answer = "Yes you can! However, your Parley account can only be verified with one " +
                                "number. If you have a dual SIM phone, please note that you still must choose " +
                                "one number to verify with Parley."
                ),

                FaqHeader("Account & Profile"),


                FaqItem(
                        question = "Is it free to send messages over Parley?",
                        answer = "Parley uses your phone\u2019s Internet connection (4G/3G/2G/EDGE or Wi-Fi, as " +
                                "available) to send and receive messages to your friends and family. You do " +
                                "not have to pay for every message. As long as you have not exceeded your data " +
                                "limit or you are connected to a free Wi-Fi network, your carrier should not " +
                                "charge you extra for messaging over Parley. \n" +
                                "Parley Calling works in the same way. \n\nPlease be aware that: \n\nIf your phone is roaming, additional mobile data charges may " +
                                "apply. \n" +
                                "If you send SMS messages to your friends inviting them to use Parley, service " +
                                "charges from your mobile provider may also apply"
                ),


                FaqItem(
                        question = "Ways to Login",
                        answer = "Parley allows you to login using your Parley ID or with your TouchID / FaceID."
                ),


                FaqItem(
                        question = "Managing your profile",
                        answer = "Profile photo \n\n1. Go to Parley > Settings > Profile \n" +
                                "2. Click on Edit \n" +
                                "3. You can delete your current photo, take a new photo with your camera or choose a photo " +
                                "from your albums. \n\nStatus \n\n\u2022 Go to Parley > Settings > Profile \n" +
                                "\u2022 Type your new status and be creative!"
                ),


                FaqItem(
                        question = "Can I change my password?",
                        answer = "Yes you can, however only if you\u2019re already able to log in. \n" +
                                "Changing your password is done by going to \u201d Parley Settings\u201d -> " +
                                "\u201cAccount\u201d -> \u201cChange Password\u201d."
                ),


                FaqItem(
                        question = "Changing your phone number",
                        answer = "In order to be able to change your number, you will need to delete your number and then add your new number. \n" +
                                "To change your phone number within Parley, follow these steps: \n" +
                                "To change your number, open Parley > Settings > Profile> and click on X \n" +
                                "To add a new number, open Parley > Settings > Profile> and click on: Add New Number"
                ),


                FaqItem(
                        question = "Lost and stolen phones",
                        answer = "In the unfortunate case that your phone becomes lost or stolen, we can help make sure that no one can use your Parley account. \n" +
                                "You should call your mobile provider as soon as possible to lock your SIM card. It will then not be possible to verify the account on that phone again, as you must be able to receive SMS or phone calls to verify an account. \n" +
                                "After you have locked the SIM in your stolen phone, you can use a new SIM with the same number to activate Parley on your new phone. This is the fastest way to deactivate your account on the stolen phone. Parley can only be activated with one phone number on one device at a time. \n\nImportant: Even with the SIM card locked and phone service disabled, Parley can be used on Wi-Fi if you do not contact us with an account deactivation request. \n\nMore important details about deactivated accounts \n1. When your account is deactivated, it is not completely deleted. \n2. While your account is deactivated: \n3. Your name is still visible if your friends search for you. \n4. Your contacts can send you messages, which will remain in a pending state for up to 30 days. \n5. If you reactivate your account before it is deleted, you will receive any pending messages on your new phone and you will still be in all of your group chats. \n6. If a deactivated account is not re-activated within 30 days, it will be completely deleted."
                ),

                FaqHeader("Videos & Calls"),

                FaqItem(
                        question = "Parley Calling unavailable in some countries",
                        answer = "Unfortunately, Parley Calling is not available in some countries due to local " +
                                "regulations. \n\nIf you are in one of these countries, you will not be able to place or receive " +
                                "calls. If you are in a country where Parley Calling is available, you will not be " +
                                "able to call people in countries where it is unavailable."
                ),

                FaqHeader("Chats"),

                FaqItem(
                        question = "Problems sending or receiving messages",
                        answer = "The most common reason why you cannot send or receive Parley messages is a " +
                                "bad Internet connection. \n" +
                                "If you are absolutely sure your phone is connected to the Internet, there are " +
                                "a few other possible reasons why Parley messages are not going through: \n1. Your phone needs to be rebooted. Turn your phone off, wait 30 seconds, turn your " +
                                "phone back on. \n" +
                                "2. The contact you are messaging has blocked your number \n" +
                                "3. You have not completed the initial verification process. \n" +
                                "4. The number of the contact you are trying to message on Parley has not been entered correctly on your phone."
                ),


                FaqItem(
                        question = "Sending media and other data",
                        answer = "Sending media, contacts, documents and your location to your chat partners are some ways to enrich your experience on Parley and to maintain meaningful connections with your family and friends."
                ),

                FaqItem(
                        question = "What does the Secure Set a Timer do?",
                        answer = "It allows you to decide in advance after how long each message, media contents should be automatically erased from your phone. You can set your own timer from one second to six days and leave no trace. With or without the timer, all your conversations will be fully protected and encrypted."
                ),

                FaqHeader("Trouble Shooting"),

                FaqItem(
                        question = "Seeing blurry photos",
                        answer = "A photo may appear blurry if Parley can no longer find it on your device. " +
                                "This usually happens if the photo is deleted from your device. \n\n" +
                                "Once a photo is downloaded on to your device, it cannot be re-downloaded, " +
                                "so you would have to ask your contact to send it to you again."
                ),

                FaqItem(
                        question = "I cannot connect to Parley!",
                        answer = "The most common reason why you cannot connect to Parley is because your " +
                                "phone is temporarily not connected to the Internet. \n" +
                                "To ensure you have a working Internet connection, go through the following steps: \n\n1. Make sure you have a data plan on your carrier\u2019s network or a Wi-Fi connection with " +
                                "Internet access. \n" +
                                "2. Make sure that the signal strength of the Wi-Fi or data network is good and " +
                                "the phone is connected to the network. \n" +
                                "3. Open a webpage in your phone browser to see if it loads. If it does, your phone " +
                                "is connected to the Internet. \n" +
                                "4. Reboot your phone. \n\nIf you still cannot connect \n" +
                                "If you cannot connect to the Internet through your phone\u2019s data network, " +
                                "try one or more Wi-Fi networks. If you can open webpages and run other applications " +
                                "that connect to the Internet on your phone \n" +
                                "If you can connect to other applications on your data network, but not Parley, " +
                                "it could be that your mobile provider has configured your wireless access points " +
                                "to block certain chat applications. Try this if Parley still will not work on " +
                                "data only:\n\n" +
                                "1. Contact your mobile provider and ask them about different access point " +
                                "settings to run chat apps. \n" +
                                "2. They will guide you through a process in which you will manually configure " +
                                "your data network and web settings."
                ),

                FaqHeader("Security"),

                FaqItem(
                        question = "Does Parley log or track my communications or activity?",
                        answer = "Minimal logs are kept for the purpose of maintaining system continuity. None of them contain user communications or message tracking information. \n\nOur logs contain no message content or tracking information related to the delivery of messages. What little they do record contains only hashed user and device information. \n\nOur live database contains only hashed sender and receiver device information, and only while encrypted messages are routing through the system. \n\nThis means that we or anyone viewing the database in real time cannot read any messages or determine which users are communicating. \n\nIn fact, at a given moment, the only way we can determine who is communicating with whom is if we\u2019re given both usernames to start with, which amounts to simply confirming for someone that which they already know."
                ),

                FaqItem(
                        question = "Is local storage for Parley secured on my device?",
                        answer = "Yes. \nLocal storage for Parley, including account information, sent and opened messages, is secured with standardized encryption algorithms. \nData is encrypted at rest with the Advanced Encryption Standard (AES) symmetric block cipher implemented with a salted 256-bit key that is never stored or transmitted from the device."
                ),

                FaqItem(
                        question = "How anonymous am I on Parley?",
                        answer = "When you register a Parley ID you are the only one that knows that ID. We\u2019ve purposely built an abstraction layer preventing us from getting this information. \n\nYour Parley? ID, along with all other user and device information related to your account, is irreversibly encoded with multiple rounds of salted cryptographic hashing prior to being sent to our servers. \n\nThis means that even we cannot determine the actual information based on the hashed values we store. \n\nWe also don\u2019t force you to share an email address or other personal information that could identify you to us or other Parley users."
                ),


                FaqItem(
                        question = "Can Parley read my messages?",
                        answer = "No, Parley cannot read or decrypt any users messages. \n\nOur service merely facilitates a secure exchange between sender and receiver. \n\nAt no time does a decrypted message or decryption key touch our servers, nor are they stored. \n\nMessages are encrypted by the sending device, sent through our server in encrypted form, and decrypted by the receiving device."
                ),


                FaqItem(
                        question = "Why don\u2019t you disable screen capture?",
                        answer = "To deter screen captures we have implemented a capture notification feature, which notifies and sends a copy of the screenshot to all parties in a message. \n\nPlease remember that Parley provides an encrypted communication channel for you to communicate with people you trust."
                ),


                FaqItem(
                        question = "How does Parley respond to government requests for user information?",
                        answer = "Parley is committed to operating in an environment of complete transparency and to cooperating with law enforcement while respecting each individual\u2019s right to privacy. \n\nRequests for the contents of communications require a valid search warrant from an agency with proper jurisdiction over Parley. However, our response to such a request will reflect that the content is not stored on our servers and is not accessible to Parley as it is always encrypted locally on user devices. \n\nIn the event Parley does receive a law enforcement request for user information, Parley \u2018s policy is to notify users of requests for their account information prior to disclosure, including providing the user with a copy of the request, unless we are prohibited by law from doing so. As soon as legally permitted, we will notify our users of requests for their information."
                ),


                FaqItem(
                        question = "How private are my Parley messages?",
                        answer = "Your messages are secured during their entire life span using the same encryption algorithms approved for top secret information. They can only be read by you and the recipients on authorized devices. \n\nParley then deletes all metadata from its communications and our Secure File Shredder cleans the RAM after each message or picture is opened. \n\nWe unfortunately can\u2019t prevent someone from using a camera to take a picture of a message on a screen, but maybe in the future we can come up with a way to stop even that! \n\nOn Android we can block in-phone screen capture, however, on iOS we can\u2019t prevent screenshots and instead notify the other user(s) that a screenshot has been taken."
                ),

                FaqItem(
                        question = "Blocking someone",
                        answer = "When you block people on Parley, you will no longer receive Parley messages, calls or status updates from them. \n\nIn more detail, here is what happens when you block someone \n\n1. Parley messages and status updates sent by a blocked contact will not show up on your phone and will never be delivered to you \n2. Your last seen and online information will no longer be visible to contacts you have blocked. \n3. Your status updates will not be visible to any blocked contacts \n4. Any changes made to your profile photo will no longer be visible to contacts you have blocked. \n5. You will not be able to call, send messages or status updates to blocked contacts until you unblock them."
                )

        )
    }

    /**
     * Each call creates a new subscription that reads the list off the main thread and then
     * publishes it. With two onStart calls, for example, the lazy list is built once, during the
     * first call's IO work. There are two subscriptions, and stateLiveData is assigned twice, each
     * time with a new FaqViewState wrapping the identical list instance. Nothing here cancels an
     * earlier subscription, so anything still pending from an earlier call can also deliver.
     */
    override fun onStart() {
        super.onStart()
        // Keeps a local reference to the inherited disposable container; the subscription built
        // below is registered with this same container once subscribe has returned it.
        val disposables = compositeDisposable
        // fromCallable defers the read until subscription, and subscribeOn(Schedulers.io()) makes
        // that read, and thus the one-time lazy build, run on an IO thread.
        // observeOn(AndroidSchedulers.mainThread()) moves delivery of the result to the main
        // thread, so the assignment to stateLiveData in the success handler always runs there. The
        // success handler ignores the value the Single emits and reads faqItems again. By then the
        // lazy value is already initialized, so it gets the same list without rebuilding it. The
        // error handler only prints the stack trace: on failure no state is published, the view
        // keeps whatever it had before, and nothing retries until onStart runs again, which also
        // retries the lazy build.
        val subscription = Single.fromCallable { faqItems }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { stateLiveData.value = FaqViewState(faqItems) },
                        { it.printStackTrace() }
                )


        // rxkotlin's plusAssign operator calls add on the CompositeDisposable, so this
        // subscription can be disposed together with everything else in the container. If the
        // container has already been disposed when this line runs, RxJava's CompositeDisposable
        // disposes the new subscription straight away instead of keeping it, and the pending
        // emission is dropped.
        disposables += subscription
    }

    /**
     * An expression body, so the function returns whatever openLogin returns. It does not check or
     * wait for the FAQ state, so it can be called before, during or after the list is published.
     */
    fun navigateToLogin() = loginNavigator.openLogin()
}
