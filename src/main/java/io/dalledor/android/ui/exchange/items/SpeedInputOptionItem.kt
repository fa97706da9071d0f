/*
 * Binds a free-text input for a custom speed value, validating each edit and forwarding accepted
 * numbers through the option's actionInput keyed by titleInfo. The watcher field is shared between
 * bind and onViewDetachedFromWindow: bind attaches a fresh watcher after seeding the text, and
 * detaching removes it so edits no longer reach this item. Gaining focus also forwards the
 * currently parsed text.
 */
package io.dalledor.android.ui.exchange.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.SettingsInputItemBinding
import io.dalledor.android.feature.trade.common.models.SpeedSettingModel
import kotlin.math.roundToInt

class SpeedInputOptionItem(val inputOption: SpeedSettingModel.SpeedInputOptionUi, val gas: Long?) : GroupieItem<SpeedSettingModel, SettingsInputItemBinding>(inputOption) {
    private var watcher: TextWatcher? = null
    override fun getLayout(): Int {
        return R.layout.settings_input_item
    }

    override val bindingFactory: (View) -> SettingsInputItemBinding get() {
        return SettingsInputItemBinding::bind
    }

    override fun getId(): Long {
        // The row id comes from titleInfo, the same key that is passed to actionInput.
        return inputOption.titleInfo.toLong()
    }

    override fun bind(viewHolder: SettingsInputItemBinding, position: Int) {
        with(viewHolder) {
            ev.hint = root.context.getString(R.string.custom)
            // Views are recycled, so the watcher from an earlier bind is removed before the text is
            // seeded and a new one is added; otherwise several watchers would fire on one edit.
            watcher?.let { ev.removeTextChangedListener(it) }
            // Seeding happens before the new watcher is attached at the end of bind, so showing
            // the stored value does not itself run validation or call actionInput; the value is
            // shown rounded, e.g. 2.6 appears as "3".
            inputOption.value?.let {
                ev.setText(it.roundToInt().toString())
            }
            ev.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Only the first whitespace-separated token is parsed, e.g. "12 abc" gives
                    // 12.0, while unparsable text gives null, which is still forwarded.
                    val newValue = ev.text.toString().trim().split("\\s+".toRegex())[0].toDoubleOrNull()
                    inputOption.actionInput(inputOption.titleInfo, newValue)
                }
            }
            watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(it: Editable?) {
                    if ((errorOnEmptyField(it, viewHolder)).not()) {
                        val newValue = it!!.trim().split("\\s+".toRegex())[0].toDoubleOrNull()
                        // Edits whose parsed value matches the stored value are not forwarded
                        // again.
                        if (!isSameValue(newValue)) {
                            // Accepted values are null or lie in 0 to 25 inclusive; e.g. -1 shows
                            // the negative-value error and 30 the range error, and neither of them
                            // is forwarded.
                            if (newValue != null && newValue !in 0.0..25.0) {
                                il.isErrorEnabled = true
                                il.error = if (newValue < 0) {
                                    root.context.getString(R.string.slippage_cannnot_be_negative)
                                } else {
                                    root.context.getString(R.string.slippage_must_be_in_range)
                                }
                            } else {
                                il.isErrorEnabled = false
                                inputOption.actionInput(inputOption.titleInfo, newValue)
                            }
                        }
                    }
                }
            }
            ev.addTextChangedListener(watcher)
        }
    }

    private fun isSameValue(newValue: Double?) = (inputOption.value == (newValue ?: 1))

    /**
     * Returns true after showing the empty-field error on il when the text is null or blank;
     * otherwise it clears il's error and returns false, so any earlier error disappears before
     * range checks run.
     */
    private fun errorOnEmptyField(it: Editable?, viewHolder: SettingsInputItemBinding): Boolean {
        if (it.isNullOrBlank()) {
            viewHolder.apply {
                il.isErrorEnabled = true
                il.error = root.context.getString(R.string.field_cannot_be_null)
                return true
            }
        }
        viewHolder.il.isErrorEnabled = false
        return false
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<SettingsInputItemBinding>) {
        viewHolder.binding.ev.removeTextChangedListener(watcher)
        super.onViewDetachedFromWindow(viewHolder)
    }
}
