/*
 * Binds the own-profile screen to AccountViewModel. Every AccountState goes through renderState
 * into the picture, the names, the status and the two credential lists, and clicks call the view
 * model or open child dialogs. A picture goes from the camera or gallery to viewModel.crop, then
 * to a crop screen whose fragment result, set on the activity's fragment manager, ends in
 * updateAvatar. Closing a child dialog and the add-e-mail result both lead to loadProfile. While
 * resumed, the profile navigator's Forward commands reach this screen and open the code dialog for
 * a number.
 */
package com.pelretra.ui.home_scope.profile_settings

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ui.homescope.account.AccountState
import app.chat.ui.homescope.account.AccountViewModel
import app.core.util.file.ImageFileUtils
import app.ui.navigation.base.router.NavigationEvents
import app.ui.binding.BottomSheetDialogBinding
import app.ui.binding.ChangeSnatchNameBinding
import app.ui.binding.ChangeStatusBinding
import app.ui.binding.FragmentProfileBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelretra.R
import com.pelretra.data.model.BottomListItem
import com.pelretra.ui.home_scope.profile_settings.email_dialog.AddEmailDialogFragment
import com.pelretra.ui.home_scope.profile_settings.phone_dialog.AddPhoneDialogFragment
import com.pelretra.ui.home_scope.profile_settings.phone_dialog.verify_phone_number.VerifyPhoneDialogFragment
import com.pelretra.ui.home_scope.profile_settings.terminate_account.TerminateAccountDialogFragment
import com.pelretra.ui.home_scope.settings.crop_image.CropImageFragment
import com.pelretra.ui.common.BaseMvvmFragment
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Forward

/**
 * The own profile: the user id, the display name and the status (edited and saved on the back end),
 * the picture (taken, or picked from the gallery, and cropped; or removed) and the account's phone
 * numbers and e-mails, each removed after a question; a number added and confirmed with its code, or
 * an unconfirmed one confirmed after a tap; the account deleted after its password; the password
 * changed on its own screen.
 */
class ProfileFragment : BaseMvvmFragment<AccountViewModel, FragmentProfileBinding, AccountState>() {

    /**
     * Built by the base class's factory. The same instance is also handed out through viewModel()
     * to the listener objects constructed with this fragment.
     */
    override val viewModel: AccountViewModel by viewModels { viewModelFactory }

    override val toolbar: Toolbar
        get() = binding.tbProfile

    override val toolbarTitle: String
        get() = getString(R.string.txt_edit_profile)

    override fun createBinding() = FragmentProfileBinding.inflate(layoutInflater)

    /**
     * Created with the fragment, not with the view, so the adapter and its list survive a view
     * rebuild. renderState refills it from each state. Phone rows get a tap callback for
     * confirming a number.
     */
    private val phones = CredentialsAdapter(PhoneRemoveDialog(this), PhoneVerificationListener(this))

    /**
     * No tap callback is given, so onClick?.invoke does nothing for an e-mail row; only its remove
     * button acts.
     */
    private val emails = CredentialsAdapter(EmailRemoveDialog(this))

    /** Where the camera puts the picture being taken. */
    private var cameraUri: Uri? = null

    /**
     * Registered while the fragment is constructed, since the Activity Result API requires
     * registration before the fragment is started. The crop begins only when the camera reports
     * success and a target Uri was set.
     */
    private val camera = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        cameraUri?.takeIf { taken }?.let { viewModel.crop(it) }
    }

    /**
     * uri is null when the user leaves the picker without choosing, and then nothing happens.
     */
    private val gallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.crop(uri)
    }

    /**
     * Kept so that onDestroyView can dismiss a sheet still showing, which would otherwise outlive
     * the view's window.
     */
    private var pictureSheet: BottomSheetDialog? = null

    /** The profile's own dialogs that its view model opens (`ProfileNavigator`): the code asked for a number. */
    private val dialogs = Navigator { commands ->
        commands.filterIsInstance<Forward>().map { it.screen }.filterIsInstance<NavigationEvents.PhoneErrorEvent>().forEach {
            // Only Forward commands whose screen is a PhoneErrorEvent are acted on, and every
            // other command in the batch is ignored. Each one opens the code dialog with that
            // number and its errorTime.
            VerifyPhoneDialogFragment.newInstance(it.phoneNumber, it.errorTime)
                .show(childFragmentManager, VerifyPhoneDialogFragment::class.java.simpleName)
        }
    }

    /** A dialog of the profile closed (a number added or confirmed, ...): the profile is read again. */
    private val dialogClosed = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Runs for every direct child's view ending. isRemoving limits the reload to dialogs
        // actually dismissed, not those whose view is only torn down and rebuilt.
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is DialogFragment && f.isRemoving) viewModel.loadProfile()
        }
    }

    /**
     * These accessors give the listener objects built with `this` access to the view model and
     * both adapters.
     */
    fun viewModel() = viewModel

    fun phonesAdapter() = phones

    fun emailsAdapter() = emails

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = toolbarTitle
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        // The toolbar arrow, the return button and the skip button all leave through the same
        // main-navigator call.
        toolbar.setNavigationOnClickListener { viewModel.mainNavigator.goBack() }
        binding.btnReturn.setOnClickListener { viewModel.mainNavigator.goBack() }
        binding.btnSkip.setOnClickListener { viewModel.mainNavigator.goBack() }
        binding.rvAddPhone.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddPhone.adapter = phones
        binding.rvAddEmail.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddEmail.adapter = emails
        binding.tvChangeDp.setOnClickListener { showPictureSheet() }
        binding.ivProfileImg.setOnClickListener { showPictureSheet() }
        // the picture taken or picked comes back cropped
        requireActivity().supportFragmentManager.setFragmentResultListener(CropImageFragment.REQUEST, viewLifecycleOwner) { _, result ->
            result.getParcelable<Uri>(CropImageFragment.IMAGE)?.let(viewModel::updateAvatar)
        }
        // Tapping the shown name or the status text opens a one-field dialog that saves only that
        // field.
        binding.tvAccountDisplayName.setOnClickListener { showNameDialog() }
        binding.appCompatTextView.setOnClickListener { showStatusDialog() }
        // an e-mail added: its confirmation is sent, and the profile read again
        binding.tvAddEmail.setOnClickListener {
            AddEmailDialogFragment().show(childFragmentManager, AddEmailDialogFragment::class.java.simpleName)
        }
        // Registered on the activity's fragment manager with the view's lifecycle, so the listener
        // is removed with the view. A result set while no listener exists is held until the next
        // registration.
        requireActivity().supportFragmentManager.setFragmentResultListener(EMAIL_SENT_REQUEST, viewLifecycleOwner) { _, _ ->
            viewModel.loadProfile()
        }
        // a number added: its code is sent and asked for
        binding.tvAddPhone.setOnClickListener {
            AddPhoneDialogFragment().show(childFragmentManager, AddPhoneDialogFragment::class.java.simpleName)
        }
        // recursive = false, so only dialogs shown directly on childFragmentManager count. It is
        // registered per view and undone in onDestroyView, so a rebuilt view does not add a second
        // registration.
        childFragmentManager.registerFragmentLifecycleCallbacks(dialogClosed, false)
        // the password changed on its own screen
        binding.tvChangePassword.setOnClickListener { viewModel.mainNavigator.openChangePassword() }
        // as the settings' menu: privacy, notifications, log-out
        binding.tvPrivacy.setOnClickListener { viewModel.mainNavigator.openPrivacy() }
        binding.tvNotification.setOnClickListener { viewModel.mainNavigator.openNotificationSettings() }
        binding.tvLogout.setOnClickListener { viewModel.logOut() }
        // the account deleted after its password
        binding.tvTerminateAccount.setOnClickListener {
            TerminateAccountDialogFragment().show(childFragmentManager, TerminateAccountDialogFragment::class.java.simpleName)
        }
        // Saves the name and status fields together as typed. The two small dialogs each save one
        // field instead.
        binding.btnDone.setOnClickListener {
            viewModel.saveProfile(binding.edtSnatchnameTxt.text.toString(), binding.edtStatusTxt.text.toString())
        }
        // A null notice is skipped. Any other value is shown once as a short toast.
        viewModel.notice.observe(viewLifecycleOwner) { res ->
            if (res != null) Toast.makeText(requireContext(), res, Toast.LENGTH_SHORT).show()
        }
        // Read on every view creation, so coming back to the screen shows current data.
        viewModel.loadProfile()
    }

    /** The display name alone, in its dialog. */
    private fun showNameDialog() {
        val input = ChangeSnatchNameBinding.inflate(layoutInflater)
        // Prefilled from the last state. A null name, or no state yet, leaves the field empty.
        input.edtSnatchnameTxt.setText(viewModel.stateLiveData.value?.name)
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.txt_display_name).setView(input.root).show()
        // The dialog has no buttons of its own. Only the done icon saves, and any other dismissal
        // discards the edit.
        input.ivSnatchnameDone.setOnClickListener {
            viewModel.updateDisplayName(input.edtSnatchnameTxt.text.toString())
            dialog.dismiss()
        }
    }

    /** The status alone, in its dialog. */
    private fun showStatusDialog() {
        val input = ChangeStatusBinding.inflate(layoutInflater)
        // Prefilled from the last state in the same way as the name dialog. With no state yet, the
        // field starts empty.
        input.statusEdit.setText(viewModel.stateLiveData.value?.status)
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.txt_profile_status).setView(input.root).show()
        input.statusDoneIcon.setOnClickListener {
            viewModel.updateStatus(input.statusEdit.text.toString())
            dialog.dismiss()
        }
    }

    /** The picture's sheet: remove it, take one with the camera, or pick one from the gallery. */
    private fun showPictureSheet() {
        // The ids 0, 1 and 2 are what the `when` below matches, not the positions, so reordering
        // this list keeps each action tied to its label.
        val items = listOf(
            BottomListItem(0, getString(R.string.txt_profile_remove_picture), R.drawable.ic_chat_info_delete),
            BottomListItem(1, getString(R.string.txt_profile_take_picture), R.drawable.ic_camera_record),
            BottomListItem(2, getString(R.string.txt_profile_pick_picture), R.drawable.ic_chat_info_media)
        )
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = BottomSheetDialogBinding.inflate(layoutInflater)
        // Called first with every chosen position. The `when` below handles only ids 1 and 2.
        val removeListener = ShowDialogItemListener(items, this)
        sheetBinding.bottomSheetList.setItems(items) { position ->
            sheet.dismiss()
            removeListener(position)
            when (items[position].id) {
                1 -> {
                    // A new image file is made for each shot and exposed through FILE_AUTHORITY.
                    // Its Uri is kept in cameraUri because TakePicture's result reports only
                    // success, not where the picture went.
                    val uri = FileProvider.getUriForFile(requireContext(), FILE_AUTHORITY, ImageFileUtils.createImageFile(requireContext()))
                    cameraUri = uri
                    camera.launch(uri)
                }
                // Accepts any image MIME type.
                2 -> gallery.launch("image/*")
            }
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
        // Only the latest sheet is kept, so opening another one replaces the reference.
        pictureSheet = sheet
    }

    override fun onResume() {
        super.onResume()
        // attach and detach pair with onResume and onPause, so the code dialog is only opened
        // while this screen is in front.
        viewModel.profileNavigator.attach(dialogs)
    }

    override fun onPause() {
        viewModel.profileNavigator.detach()
        super.onPause()
    }

    override fun onDestroyView() {
        // Undoes the registration from onViewCreated, so a later view does not get two callbacks.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(dialogClosed)
        pictureSheet?.dismiss()
        super.onDestroyView()
    }

    override fun renderState(state: AccountState) {
        // default_user shows while loading and when avatarUrl is null.
        Glide.with(binding.ivProfileImg).load(state.avatarUrl).placeholder(R.drawable.default_user).into(binding.ivProfileImg)
        binding.tvSnatchUsernameTxt.text = state.snatchId
        // Every new state rewrites both edit fields and the header name.
        binding.edtSnatchnameTxt.setText(state.name)
        binding.edtStatusTxt.setText(state.status)
        binding.tvDetail.text = state.name
        // Only phones carry an unconfirmed list. E-mails get the default empty list, so no e-mail
        // row is marked.
        phones.submit(state.phones, state.unverifiedPhones)
        emails.submit(state.emails)
        // "None" where the account has no phone or no e-mail
        binding.tvAccountEmpty1.text = getString(R.string.txt_profile_none)
        binding.tvAccountEmpty1.visibility = if (state.phones.isEmpty()) View.VISIBLE else View.GONE
        binding.tvAccountEmpty2.text = getString(R.string.txt_profile_none)
        binding.tvAccountEmpty2.visibility = if (state.emails.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /** The app's FileProvider, which hands the camera its file. */
        private const val FILE_AUTHORITY = "com.pelretra.fileprovider"

        /** The result that the add-e-mail dialog sets once the confirmation is sent. */
        private const val EMAIL_SENT_REQUEST = "qr_request"
    }
}
