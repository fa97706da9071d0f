package io.dalledor.android.ui.components.draggablerv

/**
 * A row told when it is picked up for a drag and when it is let go.
 */
interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
