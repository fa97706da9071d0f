/*
 * Callback that receives a list item reported as clicked.
 */
package io.dalledor.android.core.ui.legacy.base

interface OnItemClickedListener<T> {
    fun onItemClicked(item: T)
}
