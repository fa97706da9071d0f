/*
 * Draws one preset transaction speed as a checkable card with an icon, a title, an optional
 * estimated time and an optional fiat gas price, colouring the title and price by whether the
 * option is selected. Visibility and the click listener are set explicitly on each bind, so
 * recycled views keep neither from the previous option. A tap calls the option's action with its
 * type when the option is clickable.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.SpeedTransactionItemBinding
import io.dalledor.android.feature.trade.common.models.SpeedSettingModel

class SpeedOptionGroupieItem(private val speedOption: SpeedSettingModel.SpeedOptionUi) : GroupieItem<SpeedSettingModel, SpeedTransactionItemBinding>(speedOption) {
    override fun getId(): Long {
        // The id is taken straight from the model, so diffing matches rows by option id, while
        // hasSameContentAs uses model equality to decide whether a rebind is needed.
        return speedOption.id
    }

    override val bindingFactory: (View) -> SpeedTransactionItemBinding get() {
        return SpeedTransactionItemBinding::bind
    }

    override fun getLayout(): Int {
        return R.layout.speed_transaction_item
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is SpeedOptionGroupieItem) speedOption == other.speedOption else super.hasSameContentAs(other)
    }

    override fun bind(binding: SpeedTransactionItemBinding, position: Int) {
        with(speedOption) {
            with(binding) {
                cardContainer.isCheckable = true
                cardContainer.isChecked = isSelected
                speedIconImageView.setImageResource(icon)
                speedTitleTextView.text = binding.context().getString(title)
                // Selected options use colorPrimary for both the title and the price text, and all
                // others use colorOnSurface.
                val colorRes = if (isSelected) {
                    R.color.colorPrimary
                } else {
                    R.color.colorOnSurface
                }
                val color = binding.context().color(colorRes)
                speedTitleTextView.setTextColor(color)
                gasPriceTextView.setTextColor(color)
                // Both branches set visibility, so a null estimatedTime hides the view instead of
                // leaving older text on screen.
                estimatedTime?.let {
                    estimatedTimeTextView.isVisible = true
                    estimatedTimeTextView.text = it
                } ?: kotlin.run {
                    estimatedTimeTextView.isVisible = false
                }
                gasPriceTextView.visible(priceFiat != null)
                // When priceFiat is null the view is hidden, so a recycled view does not show
                // the previous item's price.
                priceFiat?.let {
                    gasPriceTextView.text = it
                }
                // The layout's text input is always hidden for preset options.
                addTextInputLayout.visible(false)
                // Non-clickable items clear the listener, so a listener left over from recycling
                // does not stay attached to the view.
                if (isClickable) {
                    cardContainer.setOnClickListener {
                        action(type)
                    }
                } else {
                    cardContainer.setOnClickListener(null)
                }
            }
        }
    }
}
