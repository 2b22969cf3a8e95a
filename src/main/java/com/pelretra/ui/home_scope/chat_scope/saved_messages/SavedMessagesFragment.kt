/*
 * Shows one chat inside a tabbed screen and turns each tab choice into a numeric message-type
 * filter for it. On first creation it puts a ChatFragment for the chat id from its arguments into
 * fl_chat. Every time the view is created, it adds one tab per SavedMessagesCategory value.
 * Picking a tab maps its category to a number and sends that number as a fragment result through
 * the child fragment manager.
 */
package com.pelretra.ui.home_scope.chat_scope.saved_messages

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.SavedMessagesBinding
import app.core.extensions.view.setupBackButton
import app.chat.scope.ChatPresenter
import app.chat.scope.ChatPresenterComponent
import com.google.android.material.tabs.TabLayout
import com.pelretra.R
import com.pelretra.data.model.SavedMessagesCategory
import com.pelretra.ui.common.BaseMvvmFragment
import com.pelretra.ui.home_scope.chat_scope.chat.ChatFragment

class SavedMessagesFragment :
    BaseMvvmFragment<ChatPresenter, SavedMessagesBinding, ChatPresenterComponent>() {

    override val viewModel: ChatPresenter by viewModels { viewModelFactory }

    /**
     * Passes the new message type filter to the child fragments.
     */
    private fun sendMessageFilter(messageType: Int) {
        // Only listeners registered on this fragment's child manager under this exact request key
        // get the result, and they must read the same bundle key.
        childFragmentManager.setFragmentResult(
            "update_saved_messages_filter_key",
            bundleOf(
                "update_saved_messages_filter" to messageType
            )
        )
    }

    /**
     * Throws if the arguments are missing or have no string under chat_id, so the fragment must be
     * built through newInstance.
     */
    private val chatId: String
        get() = requireArguments().getString(EXTRA_CHAT_ID)!!

    override fun createBinding() = SavedMessagesBinding.inflate(layoutInflater)

    override fun renderState(state: ChatPresenterComponent) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tbSavedMessages.title = getString(R.string.title_saved_messages)
        binding.tbSavedMessages.setupBackButton(
            R.drawable.ic_arrow_back_white
        ) { viewModel.refreshData() }

        for (type in SavedMessagesCategory.values()) {
            val tab = binding.tlChat.newTab()
            // The label is the enum constant's name so that valueOf can map it back; a label that
            // is not a constant name would make valueOf throw.
            tab.text = type.name
            binding.tlChat.addTab(tab)
        }
        binding.tlChat.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, a VIDEO tab sends 5, while ALL or any unlisted category sends -1.
                val tabType = SavedMessagesCategory.valueOf(tab.text.toString())
                if (tabType == SavedMessagesCategory.ALL) sendMessageFilter(-1)
                else sendMessageFilter(
                    when (tabType) {
                        SavedMessagesCategory.PHOTO -> 2
                        SavedMessagesCategory.VIDEO -> 5
                        SavedMessagesCategory.TEXT -> 1
                        SavedMessagesCategory.FILE -> 6
                        SavedMessagesCategory.AUDIO -> 3
                        SavedMessagesCategory.LOCATION -> 9
                        SavedMessagesCategory.CONTACT -> 10
                        else -> -1
                    }
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // After recreation the fragment manager restores the existing ChatFragment, so replacing
        // it here would swap in a fresh one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_chat, ChatFragment.newInstance(chatId, true))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_CHAT_ID = "chat_id"

        fun newInstance(chatId: String): SavedMessagesFragment {
            val fragment = SavedMessagesFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_CHAT_ID, chatId)
            }
            return fragment
        }
    }
}
