/*
 * Binds one editable slippage option to a text field and reports the typed number, together with
 * the option's titleInfo, through its actionInput callback. The stored value is shown on bind. One
 * text watcher is kept across binds, so a reused field never holds more than one watcher from this
 * item, and that watcher is removed when the view leaves the window.
 */
package io.dalledor.android.ui.exchange.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.SettingsInputItemBinding
import io.dalledor.android.feature.trade.common.models.SlippageSettingModel


class SlippageInputOptionItem(
    val inputOption: SlippageSettingModel.SlippageInputOptionUi,
    val gas: Long?,
) : GroupieItem<SlippageSettingModel, SettingsInputItemBinding>(inputOption) {

    /**
     * Watcher added by the latest bind, kept so that the next bind or a detach can remove it.
     */
    private var watcher: TextWatcher? = null

    override val bindingFactory: (View) -> SettingsInputItemBinding
        get() = SettingsInputItemBinding::bind

    override fun getId(): Long {
        return inputOption.titleInfo.toLong()
    }

    override fun bind(viewHolder: SettingsInputItemBinding, position: Int) {
        viewHolder.ev.hint = ""
        // The stored value is shown exactly, without trailing zeros, for example 0.5 shows as 0.5
        // and 2.0 shows as 2.
        inputOption.value?.let {
            viewHolder.ev.setText(it.toBigDecimal().stripTrailingZeros().toPlainString())
        }

        // When the field gains focus, the current text is reported again. Only the first
        // whitespace-separated token counts, so "1.5 %" reports 1.5, and text that is not a number
        // reports nothing.
        viewHolder.ev.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val value: String = viewHolder.ev.text.toString().trim()
                val valueAmount: Double? = value.split("\\s+".toRegex())[0].toDoubleOrNull()
                valueAmount?.let {
                    inputOption.actionInput.invoke(inputOption.titleInfo, it)
                }
            }
        }

        watcher?.let {
            viewHolder.ev.removeTextChangedListener(it)
        }

        val nwatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // empty implementation
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // empty implementation
            }

            override fun afterTextChanged(s: Editable?) {
                val value: String? = if (s.isNullOrBlank()) {
                    null
                } else {
                    s.trim().split("\\s+".toRegex())[0]
                }

                val valueAmount: Double? = value?.toDoubleOrNull()

                // Blank or unparseable text reports null, and a number equal to the stored value
                // is skipped, so text set from that value is not sent back. For example, with 0.5
                // stored, typing 0.50 sends nothing, while typing 1 sends 1.0 and clears the
                // field's error.
                if (valueAmount == null || !isSameValue(valueAmount)) {
                    viewHolder.il.isErrorEnabled = false
                    inputOption.actionInput.invoke(inputOption.titleInfo, valueAmount)
                }
            }
        }

        viewHolder.ev.addTextChangedListener(nwatcher)
        watcher = nwatcher
    }

    private fun isSameValue(value: Double?): Boolean {
        return (inputOption.value == value)
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<SettingsInputItemBinding>) {
        viewHolder.binding.ev.removeTextChangedListener(watcher)
        super.onViewDetachedFromWindow(viewHolder)
    }

    override fun getLayout(): Int = R.layout.settings_input_item
}
