/*
 * Single callback for requesting the next page of data.
 */
package io.dalledor.android.core.ui.legacy.base

interface PaginationListener {

    fun loadMoreData()
}
