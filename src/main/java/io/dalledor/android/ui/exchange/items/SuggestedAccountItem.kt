/*
 * Shows a suggested account row with the avatar, name and address taken from an
 * AccountShortUIItem. Row identity is the model's hash code and content equality is model
 * equality, so equal models count as the same unchanged row.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.RecentAccountItemBinding
import io.dalledor.android.ui.components.items.AccountShortUIItem

class SuggestedAccountItem(
    addressName: AccountShortUIItem
) : GroupieItem<AccountShortUIItem, RecentAccountItemBinding>(addressName) {

    override fun getLayout(): Int {
        return R.layout.recent_account_item
    }

    override fun getId(): Long {
        return model.hashCode().toLong()
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Other item types give null from the safe cast and are compared as such, with no fallback
        // to the base class.
        return (other as? SuggestedAccountItem)?.model == model
    }

    override val bindingFactory: (View) -> RecentAccountItemBinding get() {
        return RecentAccountItemBinding::bind
    }

    override fun bind(binding: RecentAccountItemBinding, position: Int) {
        binding.icon.loadAvatar(model.dtoUi)
        // The name goes through showTextOrHide, while the address is written to subtitle directly
        // on every bind.
        binding.title.showTextOrHide(model.name)
        binding.subtitle.text = model.address
    }
}
