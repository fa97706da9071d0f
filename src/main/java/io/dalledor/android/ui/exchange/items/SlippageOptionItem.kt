/*
 * Renders one slippage choice as a checkable card whose width is set so two cards share the
 * screen, and reports a tap on an unselected card through the option's action with its value. Both
 * identity and content checks are derived from the SlippageOptionUi model, so list diffing treats
 * equal models as the same unchanged row.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.TrxSettingsSlippageItemBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.feature.trade.common.models.SlippageSettingModel

class SlippageOptionItem(private val slippageOption: SlippageSettingModel.SlippageOptionUi) : GroupieItem<SlippageSettingModel, TrxSettingsSlippageItemBinding>(slippageOption) {
    override fun getId(): Long {
        return slippageOption.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.trx_settings_slippage_item
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is SlippageOptionItem) slippageOption == other.slippageOption else super.hasSameContentAs(other)
    }

    override val bindingFactory: (View) -> TrxSettingsSlippageItemBinding get() {
        return TrxSettingsSlippageItemBinding::bind
    }

    override fun bind(viewHolder: TrxSettingsSlippageItemBinding, position: Int) {
        val item = this
        // When display metrics are missing the width falls back to 1000.dp, and the card then
        // takes half of what remains after 184.dp is subtracted.
        val screenWidth = viewHolder.root.context.resources.displayMetrics?.widthPixels ?: 1000.dp
        val width = (screenWidth - 184.dp) / 2
        viewHolder.root.layoutParams = viewHolder.root.layoutParams.apply {
            this.width = width
        }

        with(viewHolder) {
            title.text = slippageOption.valuePercent
            cardContainer.isChecked = slippageOption.isSelected
            cardContainer.setOnClickListener {
                // The action fires only when the card was unchecked, so tapping the selected card
                // just keeps it checked and it cannot be unchecked from here.
                if (!cardContainer.isChecked) {
                    item.slippageOption.action(item.slippageOption.value)
                }
                cardContainer.isChecked = true
            }
        }
    }
}
