package com.pelretra.ui.home_scope.settings.sessions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SessionsBinding
import app.ui.extensions.common.getResourceId
import app.ui.extensions.common.setNavigationIcon
import app.ui.extensions.common.setupToolbar
import app.sessions.viewmodel.SessionsViewState
import app.sessions.viewmodel.SessionsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelretra.R
import com.pelretra.data.model.settings.Session
import com.pelretra.ui.common.BaseMvvmFragment

/**
 * Shows the active session in a header and the other sessions in a list, and sends single or bulk
 * deletions to the view model, whose new state comes back through renderState.
 */
class SessionsFragment : BaseMvvmFragment<SessionsViewModel, SessionsBinding, SessionsViewState>() {

    override val viewModel by viewModels<SessionsViewModel> {
        viewModelFactory
    }

    /**
     * Lazy so that requireContext runs only on first use, once the fragment is attached; each
     * row's delete action passes its own session to removeSession.
     */
    private val sessionsAdapter by lazy {
        SessionsAdapter(
            context = requireContext(),
            onDeleteCallback = { session ->
                viewModel.removeSession(session)
            }
        )
    }

    override fun createBinding(): SessionsBinding {
        return SessionsBinding.inflate(layoutInflater)
    }

    /**
     * Each state redraws the active-session header and replaces the list, and the clear-all button
     * is hidden when the list is empty, so zero sessions gives GONE and one or more gives VISIBLE.
     */
    override fun renderState(state: SessionsViewState) {
        bindSession(state.activeSession)
        sessionsAdapter.submitSessions(state.sessions)
        binding.btnClearAll.visibility = if (state.sessions.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.label_sessions)
        setupToolbar(title, binding.toolbar)
        setNavigationIcon(R.drawable.ic_arrow_back_white)

        // Clear-all needs confirming; OK removes exactly the sessions the adapter last received,
        // while Cancel has a null listener and only closes the dialog.
        binding.btnClearAll.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.sessions_delete_all))
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    viewModel.removeSessions(sessionsAdapter.sessions)
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        }

        binding.rvSessions.apply {
            // A vertical list that is not reversed, so the first session submitted is drawn at the
            // top.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = sessionsAdapter
        }
    }

    /**
     * Fills the header from the session's sessionInfo, with its source and displayIp as text.
     */
    private fun bindSession(session: Session) {
        binding.tvActiveSession.text = session.sessionInfo.source
        binding.tvActiveIp.text = session.sessionInfo.displayIp
        // The flag drawable is looked up by its resource name
        binding.ivSessionCountryFlag.setImageResource(
            requireContext().getResourceId(session.sessionInfo.displayFlagName)
        )
    }
}
