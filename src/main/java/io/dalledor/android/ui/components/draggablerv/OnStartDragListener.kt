package io.dalledor.android.ui.components.draggablerv

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when a row's drag handle is pressed, so the list's ItemTouchHelper can start the drag.
 */
interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
