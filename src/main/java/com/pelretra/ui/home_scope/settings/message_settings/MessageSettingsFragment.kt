/*
 * Shows message settings as five switches and a message-expiry slider, and sends each change to
 * MessageSettingsViewModel. renderState draws two kinds of state: SwitchState sets the switches,
 * and ExpirationState sets the slider and its label. ExpirationState also arrives through
 * messageExpirationLiveData, which is observed for the view's lifetime. While the slider is
 * dragged, each step is sent uncommitted, and the final value is committed on release.
 */
package com.pelretra.ui.home_scope.settings.message_settings

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.FragmentMessageSettingsBinding
import app.notifications.di.ExpirationState
import app.notifications.di.MessageSettingsViewModel
import app.notifications.di.SwitchState
import app.notifications.di.ViewState
import app.main.extensions.view.ToolbarHelper
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

class MessageSettingsFragment :
    BaseMvvmFragment<MessageSettingsViewModel, FragmentMessageSettingsBinding, ViewState>() {
    /**
     * Null values are dropped, so a null emission leaves the slider and label as they were.
     */
    private val messageExpirationObserver: Observer<ExpirationState> =
        Observer<ExpirationState> { t -> t?.let { renderState(it) } }

    override val viewModel: MessageSettingsViewModel by viewModels { viewModelFactory }

    override fun createBinding(): FragmentMessageSettingsBinding =
        FragmentMessageSettingsBinding.inflate(layoutInflater)

    /**
     * Checked-change listeners also fire when a switch is set here and its state changes, so those
     * values go back to the view model.
     */
    override fun renderState(state: ViewState) {
        if (state is SwitchState) {
            binding.switchHiding.isChecked = state.hiding
            binding.switchSecureMessaging.isChecked = state.secureMessaging
            binding.switchWifi.isChecked = state.wifi
            binding.switchCellular.isChecked = state.cellular
            binding.switchIgnoreNewConversations.isChecked = state.ignoreNewConversations
        } else if (state is ExpirationState) {
            // Max is set before progress so the new progress is not clamped: with old max 10, new
            // max 20 and progress 15, the reverse order would keep 10.
            binding.sbDefaultMsgDestroy.max = state.max
            binding.sbDefaultMsgDestroy.progress = state.progress
            // A non-positive id means no label, and the old text stays.
            if (state.pluralResId > 0) {
                // Quantity both picks the plural form and fills the number, for example 3 yields
                // the form for 3 with 3 in it.
                binding.tvDestructTimer.text = resources.getQuantityString(state.pluralResId, state.quantity, state.quantity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setupToolbar(this, getString(R.string.setting_items_message_settings), binding.toolbar)
        ToolbarHelper.setNavigationIcon(this, R.drawable.ic_arrow_back_white)

        viewModel.observeProfile()

        binding.switchHiding.setOnCheckedChangeListener { _, isChecked: Boolean ->
            viewModel.updateHiding(isChecked)
        }

        binding.switchSecureMessaging.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateSecureMode(isChecked)
        }

        // A click listener fires only on user taps, so setting isChecked in renderState sends no
        // update.
        binding.switchIgnoreNewConversations.setOnClickListener { _ ->
            viewModel.updateIgnoreConversations(binding.switchIgnoreNewConversations.isChecked)
        }

        binding.sbDefaultMsgDestroy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // This also runs for progress set in renderState, not only for drags.
                viewModel.updateMdtProgress(progress, false)
            }

            // The final value is committed once the user releases the slider.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // With a null seek bar, nothing is committed.
                val sb = seekBar ?: return
                viewModel.updateMdtProgress(sb.progress, true)
            }
        })

        binding.switchWifi.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateUsingWifi(isChecked)
        }

        binding.switchCellular.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateUsingCellular(isChecked)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed.
        viewModel.messageExpirationLiveData.observe(viewLifecycleOwner, messageExpirationObserver)
    }
}
