/*
 * Extends the list view contract with the calls the paging presenter makes: appending or
 * prepending items, footers, progress and loading flags.
 */
package io.dalledor.android.core.ui.legacy.base

interface PaginationBaseView<T> : ListMvpView<T> {

    fun concatItems(items: List<T>)

    fun addItemsToTop(items: MutableList<T>)

    fun addFooter()

    fun togglePaginationProgress(status: Boolean)

    fun setLoading(isLoading: Boolean)
}
