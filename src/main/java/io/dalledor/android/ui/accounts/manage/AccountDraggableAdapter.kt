/*
 * Shows a reorderable list of mixed items for managing accounts, where the runtime type of each
 * element in mItems picks its row: Account, HeaderAccount, CharSequence, None, Int or ErrorCardUI.
 * A drag starts from an account's drag handle through mDragStartListener. The item-touch helper
 * then calls onItemMove for each step: it swaps neighbours in mItems, removes a placeholder beside
 * the target and may insert a new one. onDrop hands the reordered list to accountVhListener. View
 * types, binding and click handlers all read the shared mItems, so every change must go through a
 * method that notifies the adapter.
 */
package io.dalledor.android.ui.accounts.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gojuno.koptional.None
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.HeaderAccount
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.databinding.DraggableAccountItemBinding
import io.dalledor.android.databinding.HeaderSmallItemBinding
import io.dalledor.android.databinding.HintItemBinding
import io.dalledor.android.databinding.PlaceholderDragDropItemBinding
import io.dalledor.android.databinding.ReviewErrorItemBinding
import io.dalledor.android.databinding.TotalValueItemBinding
import io.dalledor.android.ui.components.draggablerv.ItemTouchHelperAdapter
import io.dalledor.android.ui.components.draggablerv.ItemTouchHelperViewHolder
import io.dalledor.android.ui.components.draggablerv.OnStartDragListener
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.android.utils.android.PermissionTools
import timber.log.Timber
import java.util.Collections

class AccountDraggableAdapter(
    var mItems: MutableList<Any> = ArrayList(),
    var accountVhListener: AccountVhListener? = null,
    context: Context,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemTouchHelperAdapter {

    /**
     * Built from the constructor context and used only by AccountVH to format an account's fiat
     * value text.
     */
    private val resourceManager: ResourceManager = ResourceManagerImpl(context)
    /**
     * Read by the drag-handle listener at touch time, not at bind time. It stays true until
     * updateItems or itemRemove recomputes it from the list size.
     */
    var isEditModeOn = true
    var mDragStartListener: OnStartDragListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType, so each branch maps it back to
        // the matching binding and holder. An id from any other source throws.
        val inflater = LayoutInflater.from(parent.context)
        val dragabbleVhListener =
            when (viewType) {
                Types.Account.layoutRes -> AccountVH(DraggableAccountItemBinding.inflate(inflater, parent, false))
                Types.Header.layoutRes -> HeaderVH(HeaderSmallItemBinding.inflate(inflater, parent, false))
                Types.TotalValue.layoutRes -> TotalValueVH(TotalValueItemBinding.inflate(inflater, parent, false))
                Types.Placeholder.layoutRes -> PlaceholderVH(PlaceholderDragDropItemBinding.inflate(inflater, parent, false))
                Types.HintText.layoutRes -> HintTextVH(HintItemBinding.inflate(inflater, parent, false))
                Types.Warning.layoutRes -> ErrorCardVH(ReviewErrorItemBinding.inflate(inflater, parent, false))
                else -> throw IllegalArgumentException()
            }

        // The listeners are attached once per holder, so each looks up the holder's current
        // bindingAdapterPosition at click time and stays correct after moves. NO_POSITION is
        // skipped, and the type check guards against a slot that now holds a non-account element.
        if (dragabbleVhListener is AccountVH) {
            dragabbleVhListener.binding.infoButton.setOnClickListener {
                val position = dragabbleVhListener.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && mItems[position] is Account) {
                    accountVhListener?.onInfoClicked(mItems[position] as Account, position)
                }
            }
            dragabbleVhListener.binding.subscribeButton.setOnClickListener {
                val position = dragabbleVhListener.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && mItems[position] is Account) {
                    accountVhListener?.onNotificationClicked(mItems[position] as Account, position)
                }
            }
            dragabbleVhListener.binding.clickableZone.setOnClickListener {
                val position = dragabbleVhListener.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && mItems[position] is Account) {
                    accountVhListener?.onItemClicked(mItems[position] as Account, position)
                }
            }
        }
        return dragabbleVhListener
    }

    /**
     * None is the placeholder marker, and an Int element is a string resource id that HintTextVH
     * shows through setText. Any other element type throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (mItems[position]) {
            is Account -> Types.Account.layoutRes
            is HeaderAccount -> Types.Header.layoutRes
            is CharSequence -> Types.TotalValue.layoutRes
            is None -> Types.Placeholder.layoutRes
            is Int -> Types.HintText.layoutRes
            is ErrorCardUI -> Types.Warning.layoutRes
            else -> throw IllegalArgumentException()
        }

    /**
     * Appends and announces only the new last row; isEditModeOn is not recomputed here.
     */
    fun addItem(account: Any) {
        mItems.add(account)
        notifyItemInserted(mItems.lastIndex)
    }

    fun updateItems(accounts: MutableList<Any>) {
        mItems = accounts
        // The list is replaced by reference rather than copied, and its length may change, so
        // the whole data set is announced as changed.
        notifyDataSetChanged()
        // With one element or none, drag starts are disabled; for example, a list of just one
        // account cannot be dragged.
        isEditModeOn = mItems.size > 1
    }

    /**
     * removeAt throws for an out-of-range position. The notification uses the same index that was
     * removed.
     */
    fun itemRemove(position: Int) {
        mItems.removeAt(position)
        isEditModeOn = mItems.size > 1
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = mItems.size

    override fun onItemMove(
        fromPosition: Int,
        toPosition: Int,
    ): Boolean {
        var fromPosition = fromPosition
        var toPosition = toPosition

        // Placeholder handling applies only when the dragged row is an account. The slot after the
        // target is checked before the slot before it.
        if (getItemViewType(fromPosition) == Types.Account.layoutRes) {
            var targetPosition = toPosition
            // A placeholder next to the target is removed before the account takes its place
            val placeholderIndex =
                when {
                    toPosition != mItems.lastIndex &&
                        getItemViewType(toPosition + 1) == Types.Placeholder.layoutRes ->
                        toPosition + 1

                    toPosition != 0 &&
                        getItemViewType(toPosition - 1) == Types.Placeholder.layoutRes -> {
                        // Example: None at 3, X at 4 and an account dragged from 5 to 4 give
                        // placeholderIndex 3, fromPosition 4 and targetPosition 3. After index 3
                        // is removed, X is at 3 and the account at 4, so the swap below puts the
                        // account at 3 and X at 4.
                        fromPosition--
                        targetPosition = toPosition - 1
                        targetPosition
                    }

                    else -> null
                }

            if (placeholderIndex != null) {
                Timber.d(
                    "index $placeholderIndex $toPosition mItems ${mItems.size}",
                )
                // Goes through itemRemove, so the row is announced as removed and isEditModeOn is
                // recomputed before the swap.
                itemRemove(placeholderIndex)
            }
            toPosition = targetPosition
        }

        // Exchanges just the two slots, which matches the one-step moves the drag helper reports.
        // notifyItemMoved then animates that single move.
        Collections.swap(mItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        // Runs after every step, so a placeholder can appear while the drag is still in progress.
        handleAddingPlaceholder()

        return true
    }

    override fun onDrop() {
        // Passes the live list itself, not a copy, once the drag ends.
        accountVhListener?.onItemMoved(mItems)
    }

    private fun handleAddingPlaceholder() {
        // The when compares the header view type against each branch expression in order. A header
        // at index 2 gets a None inserted before it; failing that, a header in the last slot gets
        // a None appended after it. Reading index 2 needs at least three elements.
        val position =
            when (Types.Header.layoutRes) {
                getItemViewType(2) -> 2
                getItemViewType(mItems.lastIndex) -> mItems.lastIndex + 1
                else -> null
            }

        if (position != null) {
            mItems.add(position, None)
            notifyItemInserted(position)
        }
    }

    override fun onItemDismiss(position: Int) {
        // A dismissal takes the same path as itemRemove, including the isEditModeOn update.
        itemRemove(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each cast relies on getItemViewType having chosen the holder from the same element's
        // type. Placeholder rows have no branch and show their inflated layout as is.
        if (holder is AccountVH) {
            holder.bind(mItems[position] as Account)
            // Set on every bind because it captures this holder. It returns false, so the touch
            // event still reaches the handle's other handlers.
            holder.binding.dragButton.setOnTouchListener { view: View?, event: MotionEvent ->
                if (isEditModeOn && event.actionMasked == MotionEvent.ACTION_DOWN) {
                    mDragStartListener?.onStartDrag(holder)
                }
                false
            }
        } else if (holder is HeaderVH) {
            holder.bind(mItems[position] as HeaderAccount)
        } else if (holder is TotalValueVH) {
            holder.bind(mItems[position] as CharSequence)
        } else if (holder is HintTextVH) {
            holder.bind(mItems[position] as Int)
        } else if (holder is ErrorCardVH) {
            holder.bind(mItems[position] as ErrorCardUI)
        }
    }

    inner class AccountVH(
        val binding: DraggableAccountItemBinding,
    ) : RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder, DragabbleVhListener {
        override fun isDraggable(): Boolean = true

        fun bind(accountUI: Account) {
            binding.title.text = accountUI.addressName.displayName
            val subscribeRes =
                if (accountUI.addressName.notificationsTurnedOn == true) {
                    R.drawable.ic_notifications_on
                } else {
                    R.drawable.ic_notifications_off
                }
            binding.subscribeButton.setImageResource(subscribeRes)

            binding.avatarClickableView.loadAvatar(accountUI.addressName.toAvatarDtoUi(true))
            val valueText =
                accountUI.valueEntity?.let {
                    ValueTextsMapper.mapFiatPortfolioValueToText(it, resourceManager)
                }

            // A missing valueEntity leaves valueText null, and the row then shows the unknown
            // string.
            if (valueText == null) {
                binding.subTitle.setText(R.string.unknown)
            } else {
                binding.subTitle.text = valueText
            }
        }

        override fun onItemSelected() {
        }

        override fun onItemClear() {
        }
    }

    /**
     * A null text hides its view through showTextOrHide. buttonAction receives the context of the
     * card's view.
     */
    data class ErrorCardUI(
        val titleText: CharSequence?,
        val subtitleText: CharSequence?,
        val buttonText: CharSequence?,
        val buttonAction: (Context) -> Unit,
    )

    inner class ErrorCardVH(
        val binding: ReviewErrorItemBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        DragabbleVhListener {
        override fun isDraggable(): Boolean = false

        /**
         * Default action until the first bind, which replaces it with the card's own buttonAction.
         */
        init {
            binding.errorActionButton.setOnClickListener {
                PermissionTools.openPermissionSettings(binding.context())
            }
        }

        fun bind(errorCardUI: ErrorCardUI) {
            binding.errorTitleCardView.showTextOrHide(errorCardUI.titleText)
            binding.errorSubtitleCardView.showTextOrHide(errorCardUI.subtitleText)
            binding.errorActionButton.showTextOrHide(errorCardUI.buttonText)
            binding.errorActionButton.setOnClickListener {
                errorCardUI.buttonAction(binding.context())
            }
            binding.errorCardView.visible(true)
        }
    }

    inner class HeaderVH(
        val binding: HeaderSmallItemBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        ItemTouchHelperViewHolder,
        DragabbleVhListener {
        /**
         * Taken from the bound HeaderAccount and reported by isDraggable. It is true until the
         * first bind.
         */
        private var canDropOver = true

        override fun isDraggable(): Boolean = canDropOver

        override fun onItemSelected() {
        }

        override fun onItemClear() {
        }

        fun bind(headerAccount: HeaderAccount) {
            canDropOver = headerAccount.canBeDroppedOver
            binding.header.setText(headerAccount.title)
            binding.header.capitalzeText()
        }
    }

    inner class HintTextVH(
        val binding: HintItemBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        DragabbleVhListener {
        override fun isDraggable(): Boolean = false

        fun bind(
            @StringRes tooltip: Int,
        ) {
            binding.titleTV.setText(tooltip)
        }
    }

    /**
     * Takes a plain ViewBinding because the row has no fields to fill. isDraggable still reports
     * true for it.
     */
    inner class PlaceholderVH(
        binding: ViewBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        DragabbleVhListener {
        override fun isDraggable(): Boolean = true

        fun bind(value: Double) {
        }
    }

    /**
     * Shows a CharSequence element exactly as given, with no formatting.
     */
    inner class TotalValueVH(
        val binding: TotalValueItemBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        DragabbleVhListener {
        override fun isDraggable(): Boolean = false

        fun bind(valueText: CharSequence) {
            binding.text.text = valueText
        }
    }

    /**
     * Layout ids double as view type ids, so onCreateViewHolder and getItemViewType stay in step
     * only while every entry keeps a distinct layout.
     */
    private enum class Types(
        @LayoutRes val layoutRes: Int,
    ) {
        Account(R.layout.draggable_account_item),
        Header(R.layout.header_small_item),
        TotalValue(R.layout.total_value_item),
        Placeholder(R.layout.placeholder_drag_drop_item),
        HintText(R.layout.hint_item),
        Warning(R.layout.review_error_item),
    }
}
