/*
 * Full-width list header with a title and up to three image buttons, each tied to a click action.
 * bind first hides every button, then reveals one button per map entry in the map's iteration
 * order and sets its icon, tint and click handler.
 */
package io.dalledor.android.ui.settings.items

import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.tint
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemAssetListHeaderBinding
import io.dalledor.android.extensions.dp

class HeaderWithButtonsItem(
    val title: String,
    val buttonsAndActions: Map<Int, () -> Unit>
) : GroupieItem<Any, ItemAssetListHeaderBinding>(title) {

    override fun getLayout() = R.layout.item_asset_list_header

    /**
     * The header always takes two spans, whatever spanCount the grid passes in.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 2

    override val bindingFactory = ItemAssetListHeaderBinding::bind

    override fun bind(viewHolder: ItemAssetListHeaderBinding, position: Int) {
        viewHolder.apply {
            divider.visible(false)

            headerTitle.setText(title)

            // Horizontal padding is forced to zero, while the top and bottom padding from the
            // layout are kept.
            headerItem.setPadding(
                0.dp,
                headerItem.paddingTop,
                0.dp,
                headerItem.paddingBottom
            )
            val buttons = listOf(currencyButton, mainHeaderButton, auxHeaderButton)
            // Only three buttons exist, so more than three entries make bind throw instead of
            // silently dropping actions.
            if (buttonsAndActions.size > buttons.size) {
                throw IllegalArgumentException("Not enough buttons for ${buttons.size} buttons")
            }
            // Hiding all buttons first matters for reused views. With two entries, currencyButton
            // and mainHeaderButton are shown, and auxHeaderButton stays hidden even if an earlier
            // bind showed it.
            buttons.forEach { button ->
                button.visible(false)
            }

            var i = 0
            // Keys are drawable resource ids and values are click actions. The counter i walks the
            // buttons list in step with the entries.
            buttonsAndActions.forEach { (imageRes, action) ->
                val button = buttons[i]
                button.visible(true)
                button.setImageResource(imageRes)
                button.tint(R.color.colorNeutralTertiery)
                button.setOnClickListener {
                    action.invoke()
                }
                i++
            }
        }
    }
}
