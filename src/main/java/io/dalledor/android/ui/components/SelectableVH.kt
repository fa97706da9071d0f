/*
 * Base holder for selectable rows. It keeps the view binding and the listener that the adapter's
 * click handler calls after a selection change, and subclasses fill in each row in bind.
 */
package io.dalledor.android.ui.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.android.core.ui.legacy.base.OnItemSelectedListener

abstract class SelectableVH<T : Selectable?, VB : ViewBinding>(
    itemView: View,
    binding: VB,
    listener: OnItemSelectedListener
) : RecyclerView.ViewHolder(itemView) {

    val binding: VB
    var listener: OnItemSelectedListener

    abstract fun bind(v: T)

    init {
        this.binding = binding
        this.listener = listener
    }
}
