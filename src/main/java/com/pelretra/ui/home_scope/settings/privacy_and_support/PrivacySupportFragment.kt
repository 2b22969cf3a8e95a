/*
 * Builds a fixed list of three entries, each a string resource paired with a view-model action,
 * and shows their titles in a vertical list with dividers. EntriesAdapter knows only the titles
 * and reports a tapped position. That position indexes back into the same entries list to run its
 * action, so titles and actions stay matched by order. The screen has no state to render.
 */
package com.pelretra.ui.home_scope.settings.privacy_and_support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.extensions.view.ToolbarHelper
import app.ui.binding.PrivacySupportBinding
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

/** The legal and support entries of the settings: terms and privacy policy, contact us, about. */
class PrivacySupportFragment : BaseMvvmFragment<PrivacySupportViewModel, PrivacySupportBinding, Unit>() {

    override val viewModel: PrivacySupportViewModel by viewModels { viewModelFactory }

    override fun createBinding() = PrivacySupportBinding.inflate(layoutInflater)

    override fun renderState(state: Unit) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setupToolbar(this, getString(R.string.setting_items_privacy_support), binding.toolbar)
        ToolbarHelper.setNavigationIcon(this, R.drawable.ic_arrow_back_white)
        // The order here is both the order on screen and the index a tap uses. For example,
        // position 1 runs openContactUs.
        val entries = listOf(
            R.string.privacy_support_terms to viewModel::openTerms,
            R.string.privacy_support_contact_us to viewModel::openContactUs,
            R.string.privacy_support_about to viewModel::openAbout
        )
        binding.privacySupportList.layoutManager = LinearLayoutManager(requireContext())
        binding.privacySupportList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // The titles are resolved once, when the view is created.
        binding.privacySupportList.adapter = EntriesAdapter(entries.map { getString(it.first) }) { entries[it].second() }
    }

    /** One line of text for each entry; a tap reports its position. */
    private class EntriesAdapter(private val titles: List<String>, private val onClick: (Int) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The platform's one-line row, whose root is a TextView. onBindViewHolder relies on
            // that for its cast.
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            // The listener is set once per holder and reads adapterPosition at tap time, skipping
            // NO_POSITION.
            return object : RecyclerView.ViewHolder(view) {}.also { holder ->
                view.setOnClickListener { if (holder.adapterPosition != RecyclerView.NO_POSITION) onClick(holder.adapterPosition) }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = titles[position]
        }

        override fun getItemCount() = titles.size
    }
}
