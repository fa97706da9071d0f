/*
 * Shows one rate information text from a RateInfoUI and forwards taps to its optional onClick.
 * There is no id or content override, so the base GroupieItem behaviour applies.
 */
package io.dalledor.android.ui.exchange.settings.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.RateInfoUiItemBinding
import io.dalledor.android.ui.exchange.settings.model.RateInfoUI

class RateInfoUIItem(
    private val uiModel: RateInfoUI
) : GroupieItem<Any, RateInfoUiItemBinding>(uiModel) {

    override val bindingFactory: (view: View) -> RateInfoUiItemBinding = RateInfoUiItemBinding::bind

    override fun bind(viewBinding: RateInfoUiItemBinding, position: Int) {
        viewBinding.rateInfoText.apply {
            text = uiModel.text

            // The listener is set on every bind, but a null onClick makes a tap do nothing.
            setOnClickListener {
                uiModel.onClick?.invoke()
            }
        }
    }

    override fun getLayout(): Int = R.layout.rate_info_ui_item
}
