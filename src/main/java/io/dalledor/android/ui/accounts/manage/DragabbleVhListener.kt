package io.dalledor.android.ui.accounts.manage

/**
 * A row of a draggable list that says whether it can be dragged and dropped over.
 */
interface DragabbleVhListener {
    fun isDraggable(): Boolean
}
