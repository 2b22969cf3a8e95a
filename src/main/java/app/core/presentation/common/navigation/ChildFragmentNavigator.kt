/*
 * Turns Cicerone navigation commands into fragment transactions on one container. applyCommands
 * moves to the main thread, runs pending transactions, then hands each command to applyCommand.
 * For Forward, special handlers are tried in a fixed order, and only when all decline does show
 * ask createFragment for the event's fragment. Some mappings read containerId or the fragment
 * shown now, so one event can open different screens in different containers. Back-stack entries
 * are named by screenKey, which BackTo relies on.
 */
package app.core.presentation.common.navigation

import com.pelretra.ui.home_scope.profile_settings.ProfileFragment
import com.pelretra.ui.home_scope.profile_settings.password_dialog.ProfileChangePasswordFragment
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.navigation.base.router.NavigationEvents
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmActivity
import com.pelretra.ui.main.MainActivity
import com.pelretra.ui.home_scope.HomeScopeFragment
import com.pelretra.ui.home_scope.calls.call_info.CallInfoFragment
import com.pelretra.ui.home_scope.call.audio.AudioCallActivity
import com.pelretra.ui.home_scope.call.video.VideoCallActivity
import com.pelretra.ui.home_scope.calls.call_group_create.CallGroupCreateFragment
import com.pelretra.ui.home_scope.calls.callers_list.CallersListFragment
import com.pelretra.ui.home_scope.chat_image.ProfileImageFragment
import com.pelretra.ui.home_scope.chat_scope.ChatScopeFragment
import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment
import com.pelretra.ui.home_scope.chat_scope.chat.call_members.CallMembersDialogFragment
import com.pelretra.ui.home_scope.chat_scope.chat_info.ChatInfoFragment
import com.pelretra.ui.home_scope.chat_scope.chat.forward_receivers.ForwardReceiversFragment
import com.pelretra.ui.home_scope.chat_scope.files_scope.files_list.FilesListFragment
import com.pelretra.ui.home_scope.chat_scope.files_scope.gallery_list.GalleryListFragment
import com.pelretra.ui.home_scope.chat_scope.media_screen.MediaScreenFragment
import com.pelretra.ui.home_scope.chat_scope.chat.verify_key.VerifyKeyFragment
import com.pelretra.ui.home_scope.qr_code_scan.QrCodeScannerFragment
import com.pelretra.ui.home_scope.chat_scope.saved_messages.SavedMessagesFragment
import com.pelretra.ui.home_scope.chat_scope.your_files.YourFilesFragment
import com.pelretra.ui.home_scope.chats.ChatsFragment
import com.pelretra.ui.home_scope.contacts.user_info.UserInfoFragment
import com.pelretra.ui.home_scope.contacts.found_users.FoundUsersFragment
import com.pelretra.ui.home_scope.contacts.outlook.OutlookAuthFragment
import com.pelretra.ui.home_scope.contacts.yahoo.YahooAuthFragment
import com.pelretra.ui.home_scope.groups.GroupsFragment
import com.pelretra.ui.home_scope.groups.edit_group.EditGroupFragment
import com.pelretra.ui.home_scope.groups.group_variations.GroupCreateFragment
import com.pelretra.ui.home_scope.groups.group_variations.add_participants.AddParticipantsFragment
import com.pelretra.ui.home_scope.settings.auto_logout.AutoLogoutFragment
import com.pelretra.ui.home_scope.settings.block_list.BlockListFragment
import com.pelretra.ui.home_scope.settings.crop_image.CropImageFragment
import com.pelretra.ui.home_scope.settings.qr_code.QrCodeFragment
import com.pelretra.ui.home_scope.settings.privacy_settings.PrivacyFragment
import com.pelretra.ui.home_scope.settings.sessions.SessionsFragment
import com.pelretra.ui.home_scope.settings.message_settings.MessageSettingsFragment
import com.pelretra.ui.home_scope.settings.notifications.NotificationsFragment
import com.pelretra.ui.login_scope.LoginScopeFragment
import com.pelretra.ui.login_scope.country_picker.CountryPickerFragment
import com.pelretra.ui.login_scope.login.LoginFragment
import com.pelretra.ui.login_scope.login.change_password.ChangePasswordFragment
import com.pelretra.ui.login_scope.login.reset_password_dialog.ResetPasswordFragment
import com.pelretra.ui.login_scope.login.validate_code.ValidateCodeFragment
import com.pelretra.ui.login_scope.login_as.LoginAsFragment
import com.pelretra.ui.login_scope.overview.OverviewFragment
import com.pelretra.ui.login_scope.signup.AddEmailSignUpFragment
import com.pelretra.ui.login_scope.signup.AddPhoneNumberSignUpFragment
import com.pelretra.ui.login_scope.signup.PhoneConfirmationSignUpFragment
import com.pelretra.ui.login_scope.signup.SignUpFragment
import com.pelretra.ui.login_scope.signup.SuccessRegistrationFragment
import com.pelretra.ui.login_scope.signup.add_avatar.AddAvatarSignUpFragment
import com.pelretra.ui.login_scope.welcome.WelcomeFragment
import com.pelretra.ui.login_scope.welcome.faq.FaqFragment
import com.pelretra.ui.home_scope.settings.appearance.AppearanceFragment
import com.pelretra.ui.home_scope.settings.language.LanguageFragment
import com.pelretra.ui.home_scope.settings.privacy_and_support.PrivacySupportFragment
import com.pelretra.ui.home_scope.settings.report_bug.ReportBugFragment
import com.pelretra.ui.home_scope.settings.MismatchVersionFragment
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * Shows the screen of each navigation event in one container of [fragmentManager]. An event that
 * opens no screen here is left to the screen shown now.
 */
class ChildFragmentNavigator(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator {

    override fun applyCommands(commands: Array<Command>) {
        // A command sent from another thread is applied on the main one, where the fragments change.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Posting the whole array keeps its commands in order. The posted call comes back
            // through this check on the main thread and carries on.
            Handler(Looper.getMainLooper()).post { applyCommands(commands) }
            return
        }
        // Runs transactions committed earlier, so the checks below (backStackEntryCount,
        // findFragmentById) see the container as those transactions left it.
        fragmentManager.executePendingTransactions()
        commands.forEach(::applyCommand)
    }

    private fun applyCommand(command: Command) {
        // For Forward, the first handler that returns true ends it, and show runs only if none
        // took the screen. Example: a StartCallEvent with a chat or users is taken by startCall.
        // One with neither passes openCallScreen, which returns false for it, and reaches show,
        // where createFragment gives CallersListFragment. Commands of other types do nothing.
        when (command) {
            is Forward -> if (!openHomeTab(command.screen) && !leaveDeletedChat(command.screen) && !backToGroup(command.screen) &&
                !startCall(command.screen) && !openCallScreen(command.screen)) show(command.screen, true)
            // A screen replaced on top of others takes its place in the back stack.
            is Replace -> if (fragmentManager.backStackEntryCount > 0) {
                // popBackStack only enqueues the pop, so show still finds the old top and gives
                // the new screen a back-stack entry. The pop runs first. Example: with root A and
                // B on top, Replace(C) leaves C over A, and Back then shows A.
                fragmentManager.popBackStack()
                show(command.screen, true)
            } else {
                // With no back-stack entries, the container's root itself is swapped and no entry
                // is added, so a later Back finishes the activity.
                show(command.screen, false)
            }
            is BackTo -> if (command.screen == null) {
                // Pops every entry, leaving the root screen, which show added without an entry.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                // Flag 0 keeps the named entry: this pops down to the screen whose screenKey show
                // passed to addToBackStack.
                fragmentManager.popBackStack(command.screen.screenKey, 0)
            }
            is Back -> if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
            } else {
                // With nothing to pop, Back closes the whole activity, whichever container this
                // navigator drives.
                activity.finish()
            }
        }
    }

    /** A new chat starts from the contacts tab of the home screen shown now. */
    private fun openHomeTab(screen: Screen): Boolean {
        // Declines every event unless the home screen is the container's current fragment.
        // Example: OpenNewChatEvent with no home screen shown goes on to show, where
        // createFragment maps it to null, so nothing opens.
        val home = fragmentManager.findFragmentById(containerId) as? HomeScopeFragment ?: return false
        if (screen !is NavigationEvents.OpenContactsTabEvent && screen !is NavigationEvents.OpenNewChatEvent) return false
        home.openTab(R.id.tab_contacts)
        return true
    }

    /** A deleted chat's screens close: the container goes back to its first screen. */
    private fun leaveDeletedChat(screen: Screen): Boolean {
        if (screen !is NavigationEvents.DeleteChatEvent) return false
        // Pops inclusively, so even the first stacked entry goes, while the root, added without an
        // entry, stays.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        return true
    }

    /** From the participant picker back to the group's screen under it, which takes the members picked. */
    private fun backToGroup(screen: Screen): Boolean {
        // Only when the picker is the current screen. A CreateGroupEvent from anywhere else falls
        // through to show and opens EditGroupFragment or GroupCreateFragment.
        if (screen !is NavigationEvents.CreateGroupEvent || fragmentManager.findFragmentById(containerId) !is AddParticipantsFragment) return false
        fragmentManager.popBackStack()
        // The result goes to the activity's FragmentManager, not [fragmentManager], so only a
        // listener on that manager under MEMBERS_REQUEST receives it. The bundle holds usersId
        // under MEMBERS.
        activity.supportFragmentManager.setFragmentResult(GroupCreateFragment.MEMBERS_REQUEST, bundleOf(GroupCreateFragment.MEMBERS to screen.usersId))
        return true
    }

    /**
     * The ongoing call's screen over the app, the video one or the audio one: the event of an opened
     * call says which, the call bar's asks the call itself.
     */
    private fun openCallScreen(screen: Screen): Boolean {
        // Any BooleanStateEvent is read as a call-screen request: state true opens the video
        // screen, false the audio one. An OpenCallScreenEvent needs a BaseMvvmActivity with
        // current call info. Without that info the event is still consumed and no screen opens.
        val isVideo = when (screen) {
            is NavigationEvents.BooleanStateEvent -> screen.state
            is NavigationEvents.OpenCallScreenEvent ->
                (activity as? BaseMvvmActivity<*, *, *>)?.viewModel?.callUseCase?.currentCallInfo?.isVideo ?: return true
            else -> return false
        }
        // Starts a separate activity, so this container and its back stack stay as they are.
        activity.startActivity(Intent(activity, if (isVideo) VideoCallActivity::class.java else AudioCallActivity::class.java))
        return true
    }

    /** A call with a chat's members or with some users is prepared by the main screen, which then opens it. */
    private fun startCall(screen: Screen): Boolean {
        // A StartCallEvent with neither chatId nor usersId is declined here and ends in show as
        // CallersListFragment.
        if (screen !is NavigationEvents.StartCallEvent || (screen.chatId == null && screen.usersId == null)) return false
        (activity as? MainActivity)?.viewModel?.startCall(screen.chatId, screen.usersId, screen.isVideoCall)
        // Counts as handled even when the activity is not a MainActivity and no call starts, so
        // the event never reaches show.
        return true
    }

    private fun show(screen: Screen, forward: Boolean) {
        // An event that createFragment maps to null opens nothing.
        val fragment = createFragment(screen as NavigationEvents) ?: return
        // A dialog shows over the screen, which stays.
        if (fragment is DialogFragment) return fragment.show(fragmentManager, screen.screenKey)
        // replace removes the current fragment from the container. The back-stack entry added
        // below lets a pop bring it back.
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment)
        // The first screen of an empty container is its root: going back from it leaves the container.
        if (forward && fragmentManager.findFragmentById(containerId) != null) {
            // Named by screenKey so that BackTo can find this entry.
            transaction.addToBackStack(screen.screenKey)
        }
        // commit is asynchronous. The fragment appears when the main thread runs the transaction,
        // or at the next applyCommands, which first runs pending ones.
        transaction.commit()
    }

    /**
     * Each event maps to a new fragment, with the event's fields passed to newInstance. The
     * OpenLoginEvent, OpenChatEvent and GroupChatEvent choices depend on where this navigator
     * sits, not on the event alone. A StartCallEvent with a chat or users maps to null here, since
     * startCall has already taken it.
     */
    private fun createFragment(event: NavigationEvents): Fragment? = when (event) {
        is NavigationEvents.OpenSignInEvent -> LoginScopeFragment()
        is NavigationEvents.OpenWelcomeEvent -> WelcomeFragment()
        is NavigationEvents.OpenFaqEvent -> FaqFragment()
        // Outside the sign-in flow (the settings' "add account"), the log-in adds an account.
        is NavigationEvents.OpenLoginEvent -> LoginFragment.newInstance(containerId != R.id.loginContainer)
        is NavigationEvents.OpenResetPasswordEvent -> ResetPasswordFragment()
        is NavigationEvents.ResetPasswordEvent -> ValidateCodeFragment.newInstance(event.snatchId, event.phoneOrEmail, event.method)
        is NavigationEvents.ResetCodeEvent ->
            ChangePasswordFragment.newInstance(event.snatchId, event.phoneOrEmail, event.method, event.code)
        is NavigationEvents.OpenLoginAsEvent -> LoginAsFragment()
        is NavigationEvents.OpenSignUpEvent -> SignUpFragment()
        is NavigationEvents.OpenCountryEvent -> CountryPickerFragment.newInstance(event.countryCode, event.fromSignUp)
        is NavigationEvents.OpenPhoneVerifyEvent -> AddPhoneNumberSignUpFragment.newInstance(true)
        is NavigationEvents.PhoneErrorEvent ->
            PhoneConfirmationSignUpFragment.newInstance(event.phoneNumber, event.errorTime, event.fromSignUp)
        is NavigationEvents.OpenAddEmailEvent -> AddEmailSignUpFragment.newInstance(true)
        is NavigationEvents.OpenAddAvatarEvent -> AddAvatarSignUpFragment()
        is NavigationEvents.OpenSuccessRegistrationEvent -> SuccessRegistrationFragment()
        is NavigationEvents.OnboardingEvent -> OverviewFragment()
        is NavigationEvents.OpenHomeEvent, is NavigationEvents.OpenMainTabsEvent -> HomeScopeFragment()
        is NavigationEvents.SetArchivesEvent -> ChatsFragment.newInstance(event.needShowArchives)
        is NavigationEvents.SetReadModeEvent -> GroupsFragment.newInstance(event.readMode)
        // Inside an open chat the chat's event opens its conversation; elsewhere it opens the chat.
        is NavigationEvents.OpenChatEvent ->
            if (containerId == R.id.chatScopeContainer) ChatFragment.newInstance(event.chatId) else ChatScopeFragment.newInstance(event.chatId, event.isGroup)
        is NavigationEvents.ForwardEvent -> ForwardReceiversFragment.newInstance(event.forwardType)
        is NavigationEvents.NavigateToPath ->
            FilesListFragment.newInstance(event.path, event.multiSelectEnable, event.onlyMedia, event.multiSelectMaxNumber)
        is NavigationEvents.NavigateToMedia ->
            GalleryListFragment.newInstance(event.multiSelectEnable, event.onlyImages, event.multiSelectMaxNumber)
        // A chat's pictures and videos, from the one opened.
        is NavigationEvents.ScreenshotEvent -> MediaScreenFragment.newInstance(event.chatId, event.messageId)
        is NavigationEvents.OpenVerifyKeyEvent -> VerifyKeyFragment.newInstance(event.chatId)
        is NavigationEvents.OpenQrScannerEvent -> QrCodeScannerFragment()
        // A chat's shared media, and its saved (starred) messages.
        is NavigationEvents.OpenChatMediaEvent -> YourFilesFragment.newInstance(event.chatId)
        is NavigationEvents.PinMessagesEvent -> SavedMessagesFragment.newInstance(event.chatId)
        // A chat's details, over the chat opened.
        is NavigationEvents.OpenContactEvent -> ChatInfoFragment.newInstance(event.chatId)
        // A user's, the own or a group's picture full screen.
        is NavigationEvents.OpenProfileImageEvent -> ProfileImageFragment.newInstance(event.type)
        // A picked picture to crop, from the screen that picked it.
        is NavigationEvents.OpenUriEvent -> CropImageFragment.newInstance(event.uri)
        // A group's edit screen (a chat id), or a new group's (none); the participant picker for a new group (no chat) or for a group.
        is NavigationEvents.CreateGroupEvent -> if (event.chatId != null) EditGroupFragment.newInstance(event.chatId) else GroupCreateFragment.newInstance(event.usersId)
        // A call's record in its chat: its members and their answers.
        is NavigationEvents.SendMessageEvent -> CallMembersDialogFragment.newInstance(event.composedChatMessage)
        // A call's details, from the call log.
        is NavigationEvents.PlaceCallEvent -> CallInfoFragment.newInstance(event.composedCall)
        // Another user's details, from a chat's details, a group's members or the contacts.
        is NavigationEvents.OpenUserDetailsEvent -> UserInfoFragment.newInstance(event.userId)
        // From a new call's header, a group call's users to pick; elsewhere the users to add to a group.
        is NavigationEvents.GroupChatEvent -> if (fragmentManager.findFragmentById(containerId) is CallersListFragment)
            // findFragmentById is read before show's replace, so it gives the screen that sent the
            // event. From CallersListFragment this opens the group-call picker. Otherwise
            // AddParticipantsFragment gets true as its third argument only when the event came
            // from ChatInfoFragment.
            CallGroupCreateFragment.newInstance(event.usersId, event.chatId)
        else
            AddParticipantsFragment.newInstance(event.usersId, event.chatId, fragmentManager.findFragmentById(containerId) is ChatInfoFragment)
        // Friend finding: the Yahoo and Outlook sign-ins, and the users found among the contacts (by their ids).
        is NavigationEvents.OpenYahooAuthEvent -> YahooAuthFragment()
        is NavigationEvents.OpenOutlookAuthEvent -> OutlookAuthFragment()
        is NavigationEvents.OpenFoundUsersEvent -> FoundUsersFragment.newInstance(event.ids)
        // The own profile, to see and edit.
        is NavigationEvents.OpenEditProfileEvent -> ProfileFragment()
        // The password changed from the profile.
        is NavigationEvents.OpenChangePasswordEvent -> ProfileChangePasswordFragment.newInstance(false)
        // The user's own QR code (his id), to show and share: the settings' one navigator event without a screen of
        // its own that a link to the user fits.
        is NavigationEvents.OpenSharedLinksEvent -> QrCodeFragment()
        // The privacy settings, with the block list, the auto-lock and the sessions (linked devices) they lead to.
        is NavigationEvents.OpenPrivacyEvent -> PrivacyFragment()
        is NavigationEvents.BlockListEvent, is NavigationEvents.OpenBlockedUsersEvent -> BlockListFragment()
        is NavigationEvents.OpenAutoLogoutEvent -> AutoLogoutFragment()
        is NavigationEvents.OpenLinkedDevicesEvent -> SessionsFragment()
        // The settings of messages, and the sounds and vibrations of notifications.
        is NavigationEvents.OpenNotificationsEvent -> MessageSettingsFragment()
        is NavigationEvents.OpenNotificationSettingsEvent -> NotificationsFragment()
        // A new call with neither chat nor users: the friend to call is picked first.
        is NavigationEvents.StartCallEvent -> if (event.chatId == null && event.usersId == null) CallersListFragment() else null
        // Logged out of this device: the sign-in flow.
        is NavigationEvents.OpenSignOutEvent -> LoginScopeFragment()
        // The settings' appearance (the only look-related event), language, bug report and privacy & support.
        is NavigationEvents.OpenWallpaperEvent -> AppearanceFragment()
        is NavigationEvents.OpenLanguageEvent -> LanguageFragment()
        is NavigationEvents.ReportEvent -> ReportBugFragment()
        is NavigationEvents.OpenSupportEvent -> PrivacySupportFragment()
        // The back end no longer serves this version: the forced update, with its store link.
        is NavigationEvents.OpenMismatchVersionEvent -> MismatchVersionFragment()
        else -> null
    }
}
