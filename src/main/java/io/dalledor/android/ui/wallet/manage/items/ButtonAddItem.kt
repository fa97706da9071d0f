/*
 * Displays one button row labelled with the given text, capitalized word by word unless
 * shouldCapitalizeWords is false, showing iconStart as its icon and calling action when tapped.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View

import io.dalledor.android.R
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemManageAddButtonBinding

class ButtonAddItem(
    private val text: String,
    private val shouldShowDivider: Boolean,
    private val shouldCapitalizeWords: Boolean = true,
    private val iconStart: Int = 0,
    private val action: () -> Unit
) : GroupieItem<Any, ItemManageAddButtonBinding>(text) {

    override fun getLayout(): Int = R.layout.item_manage_add_button

    override val bindingFactory: (View) -> ItemManageAddButtonBinding
        get() = ItemManageAddButtonBinding::bind

    override fun bind(viewHolder: ItemManageAddButtonBinding, position: Int) {
        // The stored text is never changed; capitalization is applied only to the shown label, and
        // it is redone on each bind.
        viewHolder.button.text = if (shouldCapitalizeWords) {
            text.capitalizeWords()
        } else {
            text
        }
        // The listener is set again on every bind, so a recycled view calls this item's action.
        viewHolder.button.setOnClickListener {
            action()
        }

        // iconStart is applied on every bind, even when it is the default 0, not only when a value
        // was given.
        viewHolder.button.setIconResource(iconStart)
    }
}
