/*
 * Groupie cell that fills a title and value text pair; the title string is what it hands to
 * GroupieItem.
 */
package io.dalledor.android.ui.portfolio.nft.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.AttributeItemBinding

class AttributeItem(
    val title: String,
    val value: String,
) : GroupieItem<Any, AttributeItemBinding>(title) {
    override fun bind(viewHolder: AttributeItemBinding, position: Int) {
        viewHolder.apply {
            // The binding has views named title and value, which shadow the properties inside
            // apply, so the labels qualify both sides.
            this.title.setText(this@AttributeItem.title)
            this.value.setText(this@AttributeItem.value)
        }
    }

    override val bindingFactory: (v: View) -> AttributeItemBinding = AttributeItemBinding::bind

    override fun getLayout() = R.layout.attribute_item
}
