/*
 * Builds the settings menu's rows and passes its clicks on. onStart shows a header made from the
 * stored user id and avatar at once, then swaps in the fetched profile. Every change, such as a
 * new profile or the accounts' toggle, rebuilds the whole list through show(). Clicks go to the
 * main navigator, or switch the account or log out through settingsUseCase.
 */
package app.di.openintent

import app.chat.repository.AccountService
import app.chat.repository.ChatRepository
import app.chat.repository.ProfileUseCase
import app.chat.repository.SettingsUseCase
import app.core.viewmodel.BaseViewModel
import com.pelretra.R
import com.pelretra.data.model.ProfileModel
import com.pelretra.data.model.settings.AccountMenuItem
import com.pelretra.data.model.settings.AddAccountMenuItem
import com.pelretra.data.model.settings.DropDownMenuItem
import com.pelretra.data.model.settings.ProfileMenuItem
import com.pelretra.data.model.settings.SettingsMenuItem
import com.pelretra.data.model.settings.SimpleMenuItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The settings menu (`SettingsFragment`): the profile's header, the other accounts of this device
 * with the one to add, the entries to the settings' screens, and log-out.
 */
class Screen @Inject constructor(
    private val settingsUseCase: SettingsUseCase,
    private val profileUseCase: ProfileUseCase,
    chatRepository: ChatRepository,
    accountService: AccountService
) : BaseViewModel<SettingsState>() {

    /**
     * Kept across onStart calls, so a later start shows the last fetched profile rather than the
     * placeholder.
     */
    private var profile: ProfileMenuItem? = null

    /** Whether the accounts past the first three show. */
    private var accountsExpanded = false

    override fun onStart() {
        // Only when no header exists yet: a placeholder with the user id, an empty status and the
        // avatar URL, shown until the profile arrives.
        profile = profile ?: settingsUseCase.userId.let { ProfileMenuItem(it, "", profileUseCase.getAvatarUrl()) }
        show()
        // A failure keeps the current header and only shows the error's message.
        compositeDisposable.add(settingsUseCase.getSelfProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { showError(it.message) }))
    }

    fun onItemClick(item: SettingsMenuItem) {
        // A simple row is matched by its title resource, so each title in ENTRIES needs a branch
        // below; a title without one does nothing.
        when (item) {
            is ProfileMenuItem -> mainNavigator.openEditProfile()
            is AccountMenuItem -> switchAccount(item.snatchId)
            is AddAccountMenuItem -> mainNavigator.openLogin()
            is DropDownMenuItem -> {
                // The toggle alone changes nothing on screen; show() rebuilds the rows with it.
                accountsExpanded = !accountsExpanded
                show()
            }
            is SimpleMenuItem -> when (item.title) {
                R.string.setting_items_qr_code -> mainNavigator.openSharedLinks()
                R.string.settings_menu_privacy -> mainNavigator.openPrivacy()
                R.string.setting_items_message_settings -> mainNavigator.openNotifications()
                R.string.settings_menu_notifications -> mainNavigator.openNotificationSettings()
                R.string.settings_menu_appearance -> mainNavigator.openWallpaper()
                R.string.setting_items_language -> mainNavigator.openLanguage()
                R.string.setting_items_report_bug -> mainNavigator.openReport()
                R.string.setting_items_privacy_support -> mainNavigator.openSupport()
                R.string.settings_menu_log_out -> logOut()
            }
        }
    }

    /** Another account of this device becomes the one in use; home is made again for it. */
    private fun switchAccount(snatchId: String) {
        // Success only asks for the loading screen; an error shows its message.
        compositeDisposable.add(withDefaults(settingsUseCase.switchAccount(snatchId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mainNavigator.showLoading() }, { showError(it.message) }))
    }

    /** This device leaves the account; the sign-in opens. */
    private fun logOut() = signOut(settingsUseCase.logOut())

    private fun show(model: ProfileModel) {
        // A null status becomes empty; the picture is the avatar's thumbnail.
        profile = ProfileMenuItem(model.snatchName, model.status.orEmpty(), model.avatar.thrumb)
        show()
    }

    private fun show() {
        val items = mutableListOf<SettingsMenuItem>()
        profile?.let(items::add)
        // An account without a name is titled by its profile id, and a missing id becomes empty.
        val accounts = settingsUseCase.getAccounts().map { AccountMenuItem(it.profileId.orEmpty(), it.name ?: it.profileId.orEmpty()) }
        // For example, five accounts collapsed give the first three, then a drop-down row with
        // true and "5"; expanded, they give all five and the row with false. Three or fewer show
        // whole, with no drop-down.
        if (accounts.size > SHOWN_ACCOUNTS) {
            items += if (accountsExpanded) accounts else accounts.take(SHOWN_ACCOUNTS)
            items += DropDownMenuItem(!accountsExpanded, accounts.size.toString())
        } else {
            items += accounts
        }
        // Order: header, accounts, the add-account row, then the fixed entries.
        items += AddAccountMenuItem
        ENTRIES.forEach { (title, icon) -> items += SimpleMenuItem(title, icon) }
        // Each call replaces the whole state, so the screen draws the full list again.
        stateLiveData.value = SettingsState(items)
    }

    private companion object {
        const val SHOWN_ACCOUNTS = 3

        /**
         * Title and icon pairs in the order shown; onItemClick tells them apart by title.
         */
        val ENTRIES = listOf(
            R.string.setting_items_qr_code to R.drawable.ic_settings_qr_code,
            R.string.settings_menu_privacy to R.drawable.ic_settings_privacy,
            R.string.setting_items_message_settings to R.drawable.ic_settings_messages,
            R.string.settings_menu_notifications to R.drawable.ic_settings_notifications,
            R.string.settings_menu_appearance to R.drawable.ic_settings_appearance,
            R.string.setting_items_language to R.drawable.ic_settings_language,
            R.string.setting_items_report_bug to R.drawable.ic_settings_report,
            R.string.setting_items_privacy_support to R.drawable.ic_settings_support,
            R.string.settings_menu_log_out to R.drawable.ic_settings_log_out
        )
    }
}

/** The settings menu's rows, in their order. */
data class SettingsState(val items: List<SettingsMenuItem>)
