package io.dalledor.android.ui.components.draggablerv

/**
 * An adapter whose rows can be moved by dragging: each step of a drag is one move, the drop ends
 * it.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDismiss(position: Int)
    fun onDrop()
}
