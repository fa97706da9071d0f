/*
 * Shows one privacy toggle row. It wraps privacy_toggle_item through PrivacyToggleItemBinding and
 * copies the item's checked state and label into the toggle on bind.
 */
package io.dalledor.android.ui.settings.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.PrivacyItemUI
import io.dalledor.android.databinding.PrivacyToggleItemBinding

class PrivacyToggleItemViewHolder(val privacyItemUI: PrivacyItemUI.PrivacyToggleItem) :
    GroupieItem<PrivacyItemUI.PrivacyToggleItem, PrivacyToggleItemBinding>(privacyItemUI) {

    override fun getLayout() = R.layout.privacy_toggle_item

    override val bindingFactory: (View) -> PrivacyToggleItemBinding
        get() = PrivacyToggleItemBinding::bind

    override fun bind(viewHolder: PrivacyToggleItemBinding, position: Int) {
        // The checked state is set again on every bind, so the toggle always matches the model
        // value for this item.
        viewHolder.toggle.isChecked = privacyItemUI.isChecked
        viewHolder.toggle.setText(privacyItemUI.textRes)
    }
}
