/*
 * Displays a read-only title and value pair from a DescriptionItemUI in a list row. Both its
 * identity and its content checks come from the whole model.
 */
package io.dalledor.android.ui.exchange.settings.items

import android.view.View
import com.xwray.groupie.Item
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.CustomSpeedDescriptionItemBinding
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI

class DescriptionGroupieItem(
    private val uiModel: CustomSpeedItemUI.DescriptionItemUI
) : GroupieItem<Any,  CustomSpeedDescriptionItemBinding>(uiModel) {
    /**
     * The id is the whole model's hashCode, unlike the input item, which keys on its hint only.
     */
    override fun getId(): Long {
        return uiModel.hashCode().toLong()
    }

    /**
     * Two rows of this type match when their models are equal; other item types fall back to the
     * base check.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is DescriptionGroupieItem) {
            uiModel == other.uiModel
        } else {
            super.hasSameContentAs(other)
        }
    }

    override val bindingFactory: (view: View) -> CustomSpeedDescriptionItemBinding =
        CustomSpeedDescriptionItemBinding::bind

    override fun bind(viewBinding: CustomSpeedDescriptionItemBinding, position: Int) {
        viewBinding.titleTextView.text = uiModel.title
        viewBinding.valueTextView.text = uiModel.value
    }

    override fun getLayout(): Int = R.layout.custom_speed_description_item
}
