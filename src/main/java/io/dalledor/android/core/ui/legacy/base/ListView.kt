/*
 * Same list contract as ListMvpView but without an MVP view. Refreshing is a no-op by default.
 */
package io.dalledor.android.core.ui.legacy.base

import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.legacy.GroupieItem

interface ListView<T> {
    fun updateItems(items: List<T>)

    fun setupList()

    fun setRefreshingState(refreshingState: Boolean) {}

    /**
     * Implementers that never build rows can skip this, but calling the default throws
     * NotImplementedError.
     */
    fun createItem(t: T): GroupieItem<T, out ViewBinding> = throw NotImplementedError()
}
