/*
 * Adapts a list to RecyclerView and tracks which Selectable items are selected. Subclasses return
 * a layout id for each item, which is also used as the view type, and build the holders. The click
 * handler on each holder's root view updates the item's selection, refreshes that row and notifies
 * the holder's listener. onItemSelected keeps single selection by clearing other selected items,
 * then passes the item on to selectedListenr. Items that are not Selectable are shown, but clicks
 * and both selection queries ignore them.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.android.core.ui.legacy.base.OnItemSelectedListener

abstract class SelectableGenericAdapter<T>(
    context: Context,
    items: List<T>,
    var selectedListenr: OnItemSelectedListener
) : GenericAdapter<T>(context, items.toMutableList()),
    OnItemSelectedListener {

    private var isMultiSelectionEnabled = false
    /**
     * Goes up or down by one on each click, through updatedSelectedItemSize.
     */
    private var selectedSize = 0

    fun getUnSelectedItems(): List<T> {
        val unSelectedItems = mutableListOf<T>()
        items.forEach {
            if (it is Selectable && !it.isSelected) {
                unSelectedItems.add(it)
            }
        }
        return unSelectedItems
    }

    fun getSelectedItems(): List<T> {
        val unSelectedItems = mutableListOf<T>()
        items.forEach {
            if (it is Selectable && it.isSelected) {
                unSelectedItems.add(it)
            }
        }
        return unSelectedItems
    }

    override fun getItemViewType(position: Int): Int {
        // Each distinct layout id becomes its own view type, so RecyclerView recycles holders only
        // between rows that share a layout.
        return getLayoutId(position, items[position])
    }

    protected abstract fun getLayoutId(position: Int, obj: T): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = getViewHolder(inflater, parent, viewType)
        viewHolder.itemView.setOnClickListener {
            // A holder whose row is being removed reports NO_POSITION (-1), which cannot be used
            // to index items.
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val item = items[viewHolder.bindingAdapterPosition]
                if (item is Selectable) {
                    val v: Selectable = item
                    // With multi-selection off, a click always selects, even an item that is
                    // already selected. With it on, the click toggles: true becomes false and
                    // false becomes true.
                    v.isSelected = !(isMultiSelectionEnabled && v.isSelected)
                    updatedSelectedItemSize(v)
                    notifyItemChanged(viewHolder.bindingAdapterPosition)
                    (viewHolder as SelectableVH<*, *>).listener.onItemSelected(v)
                }
            }
        }
        return viewHolder
    }

    abstract fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    /**
     * Relies on isSelected having already been changed; a newly selected item adds one and a
     * deselected item removes one.
     */
    protected fun updatedSelectedItemSize(value: Selectable) {
        if (value.isSelected) selectedSize++
        else selectedSize--
    }

    override fun onItemSelected(item: Selectable) {
        // In single-selection mode only the given item may stay selected
        if (!isMultiSelectionEnabled) {
            items.forEach {
                if (it is Selectable
                    && it.id != item.id && it.isSelected
                ) {
                    it.isSelected = false
                }
                // Matches by id, so the list's own entry is marked selected even when item is a
                // different instance with the same id.
                if (it is Selectable
                    && it.id == item.id && item.isSelected
                ) {
                    it.isSelected = true
                }
            }
            // Any row may have changed, so the whole list is rebind.
            notifyDataSetChanged()
        }
        // Runs in both modes, after the list has been updated.
        selectedListenr.onItemSelected(item)
    }
}
