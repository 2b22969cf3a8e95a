package app.ui.home.chat.inject

import kotlin.jvm.internal.DefaultConstructorMarker

/** The list goes to the message at [scrollPosition], the [searchItemPosition]th of [messagesCount] hits. */
class ScrollToPositionResult(val scrollPosition: Int, val messagesCount: Int, val searchItemPosition: Int) : MessageSearchResult(null) {
    /** Bit 4 of [mask] leaves the hit's number at the first. */
    constructor(scrollPosition: Int, messagesCount: Int, searchItemPosition: Int, mask: Int, marker: DefaultConstructorMarker?) :
        this(scrollPosition, messagesCount, if (mask and 4 != 0) 0 else searchItemPosition)
}

/** The positions in the list of the messages that hold [searchQuery]. */
class UpdateSearchedItemsResult(val searchQuery: String, val searchResult: List<Int>, val isLoaded: Boolean) : MessageSearchResult(null)

/** An older page is being loaded to look further. */
class SearchLoadingState(val isLoading: Boolean) : MessageSearchResult(null)

/** The next hit is in the pages not loaded yet: once loaded, the cursor moves on. */
class SearchMoveResult(val needLoadNextPage: Boolean, val moveToNext: Boolean) : MessageSearchResult(null)
