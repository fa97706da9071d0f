/*
 * Contract for an MVP list screen: it takes whole item lists, sets up its list, may show
 * refreshing, and builds one row per item.
 */
package io.dalledor.android.core.ui.legacy.base

import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.legacy.GroupieItem

interface ListMvpView<T> : MvpView {
    fun updateItems(items: List<T>)
    fun setupList()
    fun setRefreshingState(refreshingState: Boolean) {}
    fun createItem(t: T): GroupieItem<T, out ViewBinding>
}
