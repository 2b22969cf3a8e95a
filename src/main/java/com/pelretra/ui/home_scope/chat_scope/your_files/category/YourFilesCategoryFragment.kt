/*
 * Shows one category of a chat's shared files and opens or fetches them on tap. newInstance stores
 * the chat id and the category's ordinal. onViewCreated picks a grid or list layout from the
 * category and asks the view model for the files. renderState then passes the resulting states to
 * YourFilesCategoryAdapter.
 */
package com.pelretra.ui.home_scope.chat_scope.your_files.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.scope.ChatRoom
import app.files.scope.ScopeState
import app.files.scope.YourFilesEmpty
import app.files.scope.YourFilesItems
import app.ui.binding.YourFilesCategoryBinding
import com.pelretra.application.managers.DownloadsManager
import com.pelretra.data.model.YourFilesCategory
import com.pelretra.data.model.chat.Attach
import com.pelretra.ui.common.BaseMvvmFragment
import javax.inject.Inject

/**
 * A page of a chat's shared media: its pictures or videos in a grid, or all its files or its other
 * files in a list. A file not here is fetched at a tap; once here, a picture or video opens in the
 * media viewer and another file in an app that shows it.
 */
class YourFilesCategoryFragment : BaseMvvmFragment<ChatRoom, YourFilesCategoryBinding, ScopeState>() {

    override val viewModel: ChatRoom by viewModels { viewModelFactory }

    @Inject
    lateinit var downloadManager: DownloadsManager

    private lateinit var adapter: YourFilesCategoryAdapter

    /**
     * A missing id reads as an empty string.
     */
    private val chatId: String get() = requireArguments().getString(CHAT_ID_EXTRA, "")

    private val category: YourFilesCategory
        get() = YourFilesCategory.values()[requireArguments().getInt(CATEGORY_EXTRA)]

    override fun createBinding() = YourFilesCategoryBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only pictures and videos use the grid; every other category is a list.
        val isGrid = category == YourFilesCategory.Images || category == YourFilesCategory.Videos
        adapter = YourFilesCategoryAdapter(isGrid, ::onItemClick)
        binding.recyclerView.layoutManager = if (isGrid) GridLayoutManager(context, GRID_COLUMNS) else LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        viewModel.loadFiles(chatId, category)
    }

    override fun renderState(state: ScopeState) {
        // Any state other than YourFilesItems empties the list; the placeholder shows only for
        // YourFilesEmpty.
        val items = (state as? YourFilesItems)?.items.orEmpty()
        adapter.items = items
        binding.placeholderText.visibility = if (state is YourFilesEmpty) View.VISIBLE else View.GONE
    }

    private fun onItemClick(attach: Attach) {
        // The first tap on a missing file starts its download; a tap after it arrives opens it.
        if (!attach.isDownloaded) downloadManager.download(attach) else viewModel.openItem(attach)
    }

    companion object {
        private const val CHAT_ID_EXTRA = "chat_id"
        private const val CATEGORY_EXTRA = "category"
        private const val GRID_COLUMNS = 3

        fun newInstance(chatId: String, category: YourFilesCategory) = YourFilesCategoryFragment().apply {
            arguments = Bundle().apply {
                putString(CHAT_ID_EXTRA, chatId)
                putInt(CATEGORY_EXTRA, category.ordinal)
            }
        }
    }
}
