/*
 * Base RecyclerView adapter over a mutable list. Subclasses supply bind, which receives each item
 * with its holder and position, and the mutators change the list and send the matching
 * notification. Replacing the list through the list property sends no notification, unlike
 * updateItems.
 */
package io.dalledor.android.ui.components

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import io.dalledor.android.core.ui.legacy.base.OnItemClickedListener

abstract class GenericAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected lateinit var listener: OnItemClickedListener<T>
    protected var context: Context
    protected var items: MutableList<T>

    var list: MutableList<T>
        get() = items
        set(list) {
            items = list
        }

    constructor(
        context: Context,
        listener: OnItemClickedListener<T>,
        items: MutableList<T>
    ) : super() {
        this.context = context
        this.listener = listener
        this.items = items
    }

    /**
     * Leaves listener uninitialized, so reading it later throws
     * UninitializedPropertyAccessException.
     */
    constructor(context: Context, items: MutableList<T>) : super() {
        this.context = context
        this.items = items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(items[position], holder, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    protected abstract fun bind(value: T, view: RecyclerView.ViewHolder, position: Int)

    open fun updateItems(items: MutableList<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun isEmptyList() = items.size == 0

    /**
     * The Long index is narrowed to Int; an index outside the list makes removeAt throw before any
     * notification is sent.
     */
    fun removeItem(indexItem: Long) {
        val i = indexItem.toInt()
        items.removeAt(i)
        notifyItemRemoved(i)
    }

    fun add(mc: T) {
        items.add(mc)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Only sends the notification; the caller must already have appended the item to items.
     */
    fun add() {
        notifyItemInserted(items.size - 1)
    }

    /**
     * Sends one insert notification per item rather than a single range notification.
     */
    fun addAll(mcList: List<T>) {
        for (mc in mcList) {
            add(mc)
        }
    }

    fun notifyItemsInserted(startindex: Int, itemsCount: Int) {
        notifyItemRangeInserted(startindex, itemsCount)
    }
}
