/*
 * Binds one security action row. The title always comes from textRes. isCheckable decides whether
 * the row shows a display-only switch or gets a tap ripple, and the chevron and optional label
 * follow the item's flags.
 */
package io.dalledor.android.ui.settings.items

import android.view.View
import androidx.core.view.isVisible
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.addDefaultRipple
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.SecurityItemUI
import io.dalledor.android.databinding.SecureItemBinding

class SecurityItemViewHolder(
    val securityItemUI: SecurityItemUI.SecureActionItem
) : GroupieItem<SecurityItemUI.SecureActionItem, SecureItemBinding>(securityItemUI) {

    override fun getLayout() = R.layout.secure_item

    override val bindingFactory: (View) -> SecureItemBinding
        get() = SecureItemBinding::bind

    override fun bind(viewHolder: SecureItemBinding, position: Int) {
        viewHolder.title.setText(securityItemUI.textRes)

        viewHolder.switchCompat.isVisible = securityItemUI.isCheckable
        viewHolder.chevronRight.isVisible = securityItemUI.isChevronVisible

        // Checkable rows drop the root background and make the switch non-clickable, so the switch
        // only reflects isChecked and isEnabled from the model.
        if (securityItemUI.isCheckable) {
            viewHolder.root.background = null
            viewHolder.switchCompat.isClickable = false
            viewHolder.switchCompat.isChecked = securityItemUI.isChecked
            viewHolder.switchCompat.isEnabled = securityItemUI.isEnabled
        } else {
            viewHolder.root.addDefaultRipple()
        }

        // The label is shown only when labelText is non-null, and its toInt value is then passed
        // to setText as a resource id.
        viewHolder.label.isVisible = securityItemUI.labelText?.toInt() != null

        securityItemUI.labelText?.toInt()?.let {
            viewHolder.label.setText(it)
        }
    }
}
