package io.dalledor.android.core.data.model.net.response

import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor

/**
 * A paged list as a feed holds it: the items of the pages loaded so far, where paging stands, and
 * the request parameters the server answered with (search query, sort, next cursor).
 */
class DataPagination<T>(var items: MutableList<T>) {

    /**
     * A new feed is one page holding its items.
     */
    var pagination: Pagination = Pagination(page = 1, by = items.size, total = items.size)

    var additionalParams: HashMap<String, Any?> = HashMap()

    /**
     * The next page starts after the items already loaded.
     */
    val offset: Int
        get() = items.size

    /**
     * Where the next history page starts; null when there is none, or once the parameters are
     * cleared.
     */
    val historyActionsCursor: HistoryActionsCursor?
        get() = additionalParams[NEXT_CURSOR] as? HistoryActionsCursor

    fun updateNextCursor(cursor: HistoryActionsCursor) {
        additionalParams[NEXT_CURSOR] = cursor
    }

    fun addChainId(chainId: String) {
        additionalParams[CHAIN_ID] = chainId
    }

    fun concatItems(newItems: List<T>) {
        items.addAll(newItems)
    }

    fun addItemsToTop(newItems: List<T>) {
        items.addAll(0, newItems)
    }

    fun replaceAll(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
    }

    private companion object {
        const val NEXT_CURSOR = "next_cursor"
        const val CHAIN_ID = "chain_id"
    }
}
