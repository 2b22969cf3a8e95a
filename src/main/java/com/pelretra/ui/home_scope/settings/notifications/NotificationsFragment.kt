/*
 * Six text views ask the view model to open the sound or vibration chooser, for chats or for
 * groups. The view model then publishes a DialogViewState, and renderDialog turns it into an
 * AlertDialog after closing any earlier one. In the dialog, a choice is previewed at once. Save
 * stores it through updateRingtone and writes a sound's name into the matching label, and cancel
 * or back clears the state. The dialog is kept in a field so that a new state or the view's end
 * can dismiss it.
 */
package com.pelretra.ui.home_scope.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.extensions.view.ToolbarHelper
import app.notifications.ui.DialogAction
import app.notifications.ui.DialogViewState
import app.notifications.ui.NotificationViewModel
import app.notifications.ui.RingtoneDialogState
import app.notifications.ui.SoundsAdapter
import app.notifications.ui.VibroDialogState
import app.ui.binding.FragmentNotificationBinding
import app.ui.binding.RingtoneListBinding
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * The notification settings: the sound and the vibration of the notifications of chats and of
 * groups, each chosen in a dialog that previews them (the sound played, the vibration felt).
 */
class NotificationsFragment : BaseMvvmFragment<NotificationViewModel, FragmentNotificationBinding, DialogAction>() {

    override val viewModel: NotificationViewModel by viewModels { viewModelFactory }

    private var dialog: AlertDialog? = null

    override fun createBinding(): FragmentNotificationBinding = FragmentNotificationBinding.inflate(layoutInflater)

    /**
     * The base state is not used. Dialogs come from dialogViewState instead.
     */
    override fun renderState(state: DialogAction) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setupToolbar(this, getString(R.string.txt_profile_notifications), binding.toolbar)
        ToolbarHelper.setNavigationIcon(this, R.drawable.ic_arrow_back_white)
        // The arguments are (isGroup, isRingtone). For example, the group vibration row sends
        // (true, false).
        binding.tvSound.setOnClickListener { viewModel.openDialog(false, true) }
        binding.tvAudioName.setOnClickListener { viewModel.openDialog(false, true) }
        binding.tvVibrate.setOnClickListener { viewModel.openDialog(false, false) }
        binding.tvSoundGroup.setOnClickListener { viewModel.openDialog(true, true) }
        binding.tvAudioNameGroup.setOnClickListener { viewModel.openDialog(true, true) }
        binding.tvVibrateGroup.setOnClickListener { viewModel.openDialog(true, false) }
        // the sounds chosen before
        binding.tvAudioName.text = viewModel.getCurrentSoundName(false)
        binding.tvAudioNameGroup.text = viewModel.getCurrentSoundName(true)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observed with the view's lifecycle, so a rebuilt view receives the current state again
        // and reopens a dialog that was showing. A null state is ignored.
        viewModel.dialogViewState.observe(viewLifecycleOwner) { it?.let(::renderDialog) }
    }

    private fun renderDialog(state: DialogViewState) {
        // Dismissed first, so two states in a row never stack two dialogs. A state of any other
        // kind leaves no dialog open.
        dialog?.dismiss()
        dialog = when (state) {
            is RingtoneDialogState -> showDialog(state.isGroup, true, state.medias, state.position)
            is VibroDialogState -> showDialog(state.isGroup, false, state.medias, state.position)
            else -> null
        }
    }

    /** The list of [medias] to choose from, the one at [position] marked; save keeps the one chosen. */
    private fun showDialog(isGroup: Boolean, isRingtone: Boolean, medias: List<Pair<String, String>>, position: Int): AlertDialog {
        val list = RingtoneListBinding.inflate(layoutInflater)
        list.tvRingtone.setText(if (isRingtone) R.string.notification_sound else R.string.notification_vibration)
        val adapter = SoundsAdapter(medias, position, isRingtone) {
            // Each tap previews the choice. For a vibration, the pair's first field must be a
            // number, since it is parsed with toLong.
            if (isRingtone) viewModel.playPreview(it.first) else viewModel.vibrate(it.first.toLong())
        }
        list.rvRingtone.layoutManager = LinearLayoutManager(requireContext())
        list.rvRingtone.adapter = adapter
        list.tvCancel.setOnClickListener { viewModel.clearDialog() }
        list.tvSave.setOnClickListener {
            // With nothing selected, save acts like cancel.
            val media = adapter.selectedMedia ?: return@setOnClickListener viewModel.clearDialog()
            // Only sounds have a label on the screen, so a vibration choice changes no text here.
            if (isRingtone) {
                (if (isGroup) binding.tvAudioNameGroup else binding.tvAudioName).text = media.second
            }
            // The pair's first field is the stored value. The second is only the name shown.
            viewModel.updateRingtone(isGroup, isRingtone, media.first)
        }
        // Cancelling by back or by touching outside clears the state, just as the cancel text
        // does.
        return AlertDialog.Builder(requireContext()).setView(list.root)
            .setOnCancelListener { viewModel.clearDialog() }
            .show()
    }

    override fun onDestroyView() {
        // Dismissed with the view so the dialog's window does not outlive it.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
