/*
 * Shows an editable list of site suggestions that the user can reorder by dragging and remove,
 * keeping the rows in mItems. Click listeners are attached once per holder and look up the row's
 * item when the click happens. Pressing a row's drag handle starts a drag through
 * dragStartListener, but only while edit mode is on. During the drag, onItemMove swaps
 * neighbouring rows, and onDrop reports the final list to accountVhListener. updateItems and
 * itemRemove recompute edit mode, so a list with a single row cannot be dragged.
 */
package io.dalledor.android.ui.browser.editBookmarks

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.DraggableSiteInfoItemBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.accounts.manage.DragabbleVhListener
import io.dalledor.android.ui.components.draggablerv.ItemTouchHelperAdapter
import io.dalledor.android.ui.components.draggablerv.ItemTouchHelperViewHolder
import io.dalledor.android.ui.components.draggablerv.OnStartDragListener
import io.dalledor.android.ui.components.items.SiteItemUI
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import java.util.Collections

class BookmarksDraggableAdapter(
    var mItems: MutableList<SiteItemUI.SiteSuggestionUI> = mutableListOf(),
    var accountVhListener: SiteInfoListener? = null,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemTouchHelperAdapter {

    /**
     * Starts true. updateItems and itemRemove reset it to "more than one item", so removing one of
     * two rows leaves a handle that no longer starts drags.
     */
    var isEditModeOn = true

    /**
     * Receives the holder whose handle was pressed. While this is null, pressing the handle does
     * nothing.
     */
    var dragStartListener: OnStartDragListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DraggableSiteInfoItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        val holder = SiteInfoVH(binding)
        holder.binding.infoButton.setOnClickListener {
            // The listener is set once per holder, so the position is read at click time.
            // NO_POSITION means the holder has no current adapter position, for example while it
            // is being removed, and the click is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                accountVhListener?.onRemoveClicked(mItems[position], position)
            }
        }
        holder.binding.clickableZone.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                accountVhListener?.onItemClicked(mItems[position], position)
            }
        }
        return holder
    }

    /**
     * The layout id doubles as the view type value, and there is only one row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mItems[position]) {
            is SiteItemUI.SiteSuggestionUI -> R.layout.draggable_site_info_item
            else -> throw IllegalArgumentException("Unknown type")
        }
    }

    fun addItem(account: SiteItemUI.SiteSuggestionUI) {
        mItems.add(account)
        // After the add, lastIndex is the new row's position, for example 3 for a list that grew
        // from 3 to 4 items.
        notifyItemInserted(mItems.lastIndex)
    }

    fun updateItems(accounts: MutableList<SiteItemUI.SiteSuggestionUI>) {
        // Keeps the caller's list reference, so later drags and removals mutate that same list.
        mItems = accounts
        isEditModeOn = mItems.size > 1
        // The new list has no relation to the old positions, so the whole adapter is refreshed.
        notifyDataSetChanged()
    }

    fun itemRemove(position: Int) {
        mItems.removeAt(position)
        isEditModeOn = mItems.size > 1
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Called repeatedly as the dragged row passes its neighbours. Moving from 2 to 4 arrives as
     * 2→3 and then 3→4, and each step swaps adjacent entries. Returning true accepts the move.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(mItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * Only the order after release is reported, not each intermediate swap.
     */
    override fun onDrop() {
        accountVhListener?.onItemMoved(mItems)
    }

    /**
     * A swipe-dismiss goes through itemRemove, so edit mode is recomputed here as well.
     */
    override fun onItemDismiss(position: Int) {
        itemRemove(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SiteInfoVH -> {
                holder.bind(mItems[position])
                // The listener is set on every bind so that it captures the current holder. It
                // checks isEditModeOn when touched, not when bound. Returning false leaves the
                // touch event unconsumed.
                holder.binding.dragButton.setOnTouchListener { _, event ->
                    if (isEditModeOn && event.actionMasked == MotionEvent.ACTION_DOWN) {
                        dragStartListener?.onStartDrag(holder)
                    }
                    false
                }
            }
        }
    }

    inner class SiteInfoVH(val binding: DraggableSiteInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder, DragabbleVhListener {

        override fun isDraggable(): Boolean = true

        /**
         * A circle showing the first character of the title is used both as the placeholder and as
         * the error image, so a row whose icon fails to load still shows an initial.
         */
        fun bind(suggestionUI: SiteItemUI.SiteSuggestionUI) = with(binding) {
            titleTextView.text = suggestionUI.title
            val drawable = this.context().makeBuilderForCoverAddress(14f, false).makeCircleWithText(
                this.context(),
                suggestionUI.title.take(1),
                R.color.colorDivider
            )
            GlideApp.with(root).load(suggestionUI.iconUrl).placeholder(drawable).error(drawable)
                .transform(RoundedCorners(this.context().dimen(R.dimen.corner_xs))).into(iconImageView)
            subtitleTextView.text = suggestionUI.subtitle
        }

        /**
         * Left empty, so a row gets no extra styling from this holder while it is being dragged or
         * after it is released.
         */
        override fun onItemSelected() {

        }

        override fun onItemClear() {

        }
    }

}
