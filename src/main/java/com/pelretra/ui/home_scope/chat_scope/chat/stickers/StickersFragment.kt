/*
 * Builds one page of the panel from its page number. Page EMOJI_PAGE gets an eight-column grid of
 * EmojiUtil's emoji; any other page gets a four-column grid of the stickers StickersInteractor
 * gives for pack page - 1. Both adapters report taps to pick, which sets the result bundle on the
 * parent fragment manager under REQUEST. The sticker load is kept in loading and disposed with the
 * view.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.stickers

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.StickersPageItemBinding
import com.pelretra.application.interactors.StickersInteractor
import com.pelretra.application.utils.EmojiUtil
import com.pelretra.data.model.Sticker
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A page of the conversation's stickers panel: the emoji on the first page, then one page for each
 * sticker pack that comes with the app. A tap hands what was picked to the conversation, through
 * the fragment result [REQUEST]: a sticker by its pack ([CATEGORY]) and file ([CODE]), an emoji as
 * its text ([EMOJI]).
 */
class StickersFragment : DaggerFragment() {

    @Inject
    lateinit var stickersInteractor: StickersInteractor

    @Inject
    lateinit var emojiUtil: EmojiUtil

    private var loading: Disposable? = null

    /**
     * getInt gives 0, the emoji page, when no page was set.
     */
    private val page: Int
        get() = requireArguments().getInt(EXTRA_PAGE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StickersPageItemBinding.inflate(inflater, container, false)
        val list = binding.stickersList
        if (page == EMOJI_PAGE) {
            list.layoutManager = GridLayoutManager(requireContext(), EMOJI_COLUMNS)
            list.adapter = EmojiAdapter(emojiUtil.emojis) { pick(bundleOf(EMOJI to it)) }
        } else {
            list.layoutManager = GridLayoutManager(requireContext(), STICKER_COLUMNS)
            // the pages after the emoji's show the packs from the first
            loading = stickersInteractor.getStickers(page - 1).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stickers -> list.adapter = StickersAdapter(stickers, ::pick) },
                    { Log.e(TAG, "stickers of page $page not read: $it") })
        }
        return binding.root
    }

    /**
     * A sticker goes out as its category and code, not its path.
     */
    private fun pick(sticker: Sticker) = pick(bundleOf(CATEGORY to sticker.category, CODE to sticker.code))

    /**
     * The fragment manager keeps one pending result per key, so a pick replaces any result under
     * REQUEST not yet taken by a listener.
     */
    private fun pick(result: Bundle) = parentFragmentManager.setFragmentResult(REQUEST, result)

    override fun onDestroyView() {
        // Disposed so a late sticker list is not set on a destroyed view's list.
        loading?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "StickersFragment"
        private const val EXTRA_PAGE = "page"
        private const val EMOJI_COLUMNS = 8
        private const val STICKER_COLUMNS = 4

        /** The panel's first page, the emoji's. */
        const val EMOJI_PAGE = 0

        const val REQUEST = "stickers_request"
        const val CATEGORY = "category"
        const val CODE = "code"
        const val EMOJI = "emoji"

        /**
         * page decides whether the fragment shows the emoji or a sticker pack.
         */
        fun newInstance(page: Int) = StickersFragment().apply { arguments = bundleOf(EXTRA_PAGE to page) }
    }
}
