/*
 * Binds one importable account row, showing its index, name, avatar, total value and selection
 * checkbox, and ties list diffing to the account value. Both the content comparison and the item
 * id come from the account, so list updates follow changes to that value.
 */
package io.dalledor.android.ui.wallet.importing.items

import android.view.View
import android.widget.Toast

import com.xwray.groupie.Item

import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.addDefaultRipple
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemImportableAccountBinding
import io.dalledor.android.ui.components.models.ImportableAccountUI

class ImportableAccountItem(
    val account: ImportableAccountUI
) : GroupieItem<Any, ItemImportableAccountBinding>(account) {

    override fun getLayout(): Int = R.layout.item_importable_account
    override val bindingFactory = ItemImportableAccountBinding::bind

    /**
     * Rows match in content only when their accounts are equal; any other item type falls back to
     * the base comparison.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is ImportableAccountItem) {
            account == other.account
        } else {
            super.hasSameContentAs(other)
        }
    }

    /**
     * The id follows whatever fields the account's hashCode covers.
     */
    override fun getId(): Long {
        return account.hashCode().toLong()
    }

    override fun bind(viewHolderBinding: ItemImportableAccountBinding, position: Int) {
        with(viewHolderBinding) {
            indexTV.visibility = if (account.shouldShowIndex) View.VISIBLE else View.GONE
            divider.visibility = if (account.shouldShowDivider) View.VISIBLE else View.GONE

            indexTV.text = account.position
            text.text = account.name
            avatarClickableView.loadAvatar(account.dtoUi)

            // An empty total value shows the shimmer placeholder, and any non-empty string hides
            // it; the text is set in both cases.
            progressShimmer.visibility = if (account.totalValue.isEmpty()) View.VISIBLE else View.GONE
            totalValueTv.text = account.totalValue

            checkbox.isChecked = account.isSelected

            // Each branch sets every one of these properties, so a recycled view never keeps the
            // other state; an already added account loses its ripple and shows a label instead of
            // a hidden, disabled checkbox.
            if (account.wasAlreadyAdded) {
                itemRoot.background = null
                alreadyAddedLabel.visible(true)
                checkbox.visible(false)
                checkbox.isEnabled = false
            } else {
                itemRoot.addDefaultRipple()
                alreadyAddedLabel.visible(false)
                checkbox.visible(true)
                checkbox.isEnabled = true
            }

            // A long press shows the derivation path in a short toast and returns true to consume
            // the event.
            itemRoot.setOnLongClickListener {
                Toast.makeText(context(), account.derivationPath, Toast.LENGTH_SHORT).show()
                true
            }
        }
    }
}
