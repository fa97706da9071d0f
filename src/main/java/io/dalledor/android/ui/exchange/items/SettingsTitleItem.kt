/*
 * Shows a capitalized settings section title from a string resource and, when the flag is set,
 * adds a question control after it. The tooltip callback receives the same resource id, so one
 * handler can tell which section's help was requested.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.addQuestionWithAction
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.legacy.BindableGroupieItem
import io.dalledor.android.databinding.TrxSettingsTitleItemBinding

class SettingsTitleItem(
    val title: Int,
    val withTooltip: Boolean = false,
    val actionInfo: (Int) -> Unit = {},
) : BindableGroupieItem<TrxSettingsTitleItemBinding>() {

    override val bindingFactory: (View) -> TrxSettingsTitleItemBinding
        get() = TrxSettingsTitleItemBinding::bind

    override fun bind(viewHolder: TrxSettingsTitleItemBinding, position: Int) {
        viewHolder.tvTitle.setText(title)
        viewHolder.tvTitle.capitalzeText()
        // Without the tooltip flag, no question control or callback is attached.
        if (withTooltip) {
            viewHolder.tvTitle.addQuestionWithAction { actionInfo.invoke(title) }
        }
    }

    override fun getLayout(): Int = R.layout.trx_settings_title_item
}
