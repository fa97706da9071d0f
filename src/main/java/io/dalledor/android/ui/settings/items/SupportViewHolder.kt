/*
 * Binds a support section into a support_item row. The section goes to the base class and is also
 * kept here, because bind reads its title.
 */
package io.dalledor.android.ui.settings.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.data.model.ui.SupportSectionUI
import io.dalledor.android.databinding.SupportItemBinding

class SupportViewHolder(private val section: SupportSectionUI) : GroupieItem<SupportSectionUI, SupportItemBinding>(section) {

    override fun getLayout(): Int = R.layout.support_item

    override val bindingFactory: (View) -> SupportItemBinding
        get() = SupportItemBinding::bind

    override fun bind(viewBinding: SupportItemBinding, position: Int) {
        // Only the title is shown.
        viewBinding.titleTextView.text = section.title
    }
}
