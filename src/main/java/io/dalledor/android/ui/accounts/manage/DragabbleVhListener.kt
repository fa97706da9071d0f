package io.dalledor.android.ui.accounts.manage

/**
 * Lets a row decide whether it may be picked up for drag reordering.
 */
interface DragabbleVhListener {
    fun isDraggable(): Boolean
}
