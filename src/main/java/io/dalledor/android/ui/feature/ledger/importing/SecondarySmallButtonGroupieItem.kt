/*
 * Binds a list item showing one small button whose label, enabled state and click action come from
 * the constructor.
 */
package io.dalledor.android.ui.feature.ledger.importing

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemSecondarySmallButtonBinding

internal class SecondarySmallButtonGroupieItem(
    private val buttonText: CharSequence,
    var enabled: Boolean = true,
    private val clickListener: () -> Unit,
) : GroupieItem<Any, ItemSecondarySmallButtonBinding>(Unit) {

    override fun getLayout() = R.layout.item_secondary_small_button
    override val bindingFactory: (View) -> ItemSecondarySmallButtonBinding = ItemSecondarySmallButtonBinding::bind
    override fun bind(viewHolder: ItemSecondarySmallButtonBinding, position: Int) {
        viewHolder.button.text = buttonText
        viewHolder.button.isEnabled = enabled
        viewHolder.button.setOnClickListener { clickListener() }
    }
}
