/*
 * Renders a privacy footer row. The footer_item layout is wrapped by the generated
 * FooterItemBinding, and bind fills its text view from the item's string resource.
 */
package io.dalledor.android.ui.settings.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.PrivacyItemUI
import io.dalledor.android.databinding.FooterItemBinding

class PrivacyFooterItemViewHolder(
    val text: PrivacyItemUI.FooterText
) : GroupieItem<PrivacyItemUI.FooterText, FooterItemBinding>(text) {

    override fun getLayout() = R.layout.footer_item

    override val bindingFactory: (View) -> FooterItemBinding
        get() = FooterItemBinding::bind

    /**
     * textRes is passed to setText as a string resource id.
     */
    override fun bind(viewHolder: FooterItemBinding, position: Int) {
        viewHolder.text.setText(text.textRes)
    }
}
