/*
 * Sends the sign-up's display name and picture to the account, then opens the success screen.
 * Picking a picture goes through the login navigator's crop screen, and save sends whatever avatar
 * holds.
 */
package app.injection.worker.context

import android.content.Context
import android.net.Uri
import app.chat.repository.AccountService
import app.core.viewmodel.BaseViewModel
import app.sessions.injection.LoginNavigator2
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The sign-up's last step: the name others see and the picture, both may be left out. */
class ContextService @Inject constructor(
    context: Context,
    private val accountService: AccountService,
    private val loginNavigator: LoginNavigator2
) : BaseViewModel<Unit>() {

    var avatar: Uri? = null

    /** A picture picked from the gallery is cropped before it becomes [avatar]. */
    fun crop(picture: Uri) = loginNavigator.openCropImage(picture)

    fun save(displayName: String) {
        val name = if (displayName.isEmpty()) Completable.complete() else accountService.updateDisplayName(displayName)
        val picture = avatar?.let(accountService::updateAvatar) ?: Completable.complete()
        // The name goes first and the picture only after it succeeds, and a failure shows the
        // error without navigating. For example, an empty name with an avatar sends only
        // updateAvatar, and an empty name with a null avatar opens the success screen at once.
        disposables.add(withDefaults(name.andThen(picture).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
            .subscribe({ skip() }, { showError(it.localizedMessage) }))
    }

    fun skip() = loginNavigator.openSuccessRegistration()
}
