/*
 * Renders a security footer row with the same footer_item layout and FooterItemBinding as the
 * privacy footer, setting its text from the item's string resource on bind.
 */
package io.dalledor.android.ui.settings.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.SecurityItemUI
import io.dalledor.android.databinding.FooterItemBinding

class SecurityFooterItem(
    val text: SecurityItemUI.FooterText
) : GroupieItem<SecurityItemUI.FooterText, FooterItemBinding>(text) {

    override fun getLayout() = R.layout.footer_item

    override val bindingFactory: (View) -> FooterItemBinding
        get() = FooterItemBinding::bind

    /**
     * textRes is used as a string resource id.
     */
    override fun bind(viewHolder: FooterItemBinding, position: Int) {
        viewHolder.text.setText(text.textRes)
    }
}
