package io.dalledor.android.core.data.model.net.response

/**
 * Where a paged list stands: the current page and how many items there are in all.
 */
interface IPagination {
    var page: Int
    var total: Int
}
