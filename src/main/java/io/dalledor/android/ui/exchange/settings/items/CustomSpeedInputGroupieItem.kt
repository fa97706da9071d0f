/*
 * Binds one editable text field from an InputItemUI model. The model's default value, unit prefix,
 * hint and validation error fill the field. Each edit that leaves text different from the default
 * value is passed to the model's onValueChangedAction. The item keeps one TextWatcher, which it
 * swaps on every bind and removes on detach so a recycled view does not report edits to a stale
 * item.
 */
package io.dalledor.android.ui.exchange.settings.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.CustomSpeedInputItemBinding
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI

class CustomSpeedInputGroupieItem(
    private val uiModel: CustomSpeedItemUI.InputItemUI
) : GroupieItem<Any, CustomSpeedInputItemBinding>(uiModel) {
    /**
     * The id comes from the hint alone, so the row keeps its identity while its value or error
     * changes, and Groupie rebinds it instead of replacing it.
     */
    override fun getId(): Long {
        return uiModel.topHint.hashCode().toLong()
    }

    /**
     * Content equality is model equality, so a new error text or default value counts as changed
     * content and causes a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is CustomSpeedInputGroupieItem) {
            uiModel == other.uiModel
        } else {
            super.hasSameContentAs(other)
        }
    }

    override val bindingFactory: (view: View) -> CustomSpeedInputItemBinding =
        CustomSpeedInputItemBinding::bind

    private var watcher: TextWatcher? = null

    override fun bind(viewBinding: CustomSpeedInputItemBinding, position: Int) {
        viewBinding.textInputEditText.apply {
            setText(uiModel.defaultValue)
            // Puts the cursor at the end of the restored text; for example, after setting "1.5" it
            // sits at position 3.
            setSelection(length())
        }
        viewBinding.textInputLayout.prefixText = uiModel.unit
        viewBinding.textInputLayout.hint = uiModel.topHint

        // Drops the watcher from an earlier bind of this item, so one view never carries two
        // watchers that both call onValueChangedAction.
        watcher?.also { watcher ->
            viewBinding.textInputEditText.removeTextChangedListener(watcher)
        }

        // A null error becomes empty text, which clears any error left over from an earlier bind.
        viewBinding.textInputLayout.error = uiModel.validationError ?: ""

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Sends nothing while the text equals defaultValue, so typing the original value
                // back after an edit produces no callback.
                if (!isSameValue(s?.toString())) {
                    uiModel.onValueChangedAction(uiModel, s?.toString().orEmpty())
                }
            }
        }
        // Added after setText, so filling in the default value above does not reach this watcher.
        viewBinding.textInputEditText.addTextChangedListener(textWatcher)
        watcher = textWatcher
    }

    /**
     * Removing the watcher here stops text changes on a detached view from reaching this item's
     * model.
     */
    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<CustomSpeedInputItemBinding>) {
        watcher?.also { watcher ->
            viewHolder.binding.textInputEditText.removeTextChangedListener(watcher)
        }
        super.onViewDetachedFromWindow(viewHolder)
    }

    private fun isSameValue(value: String?): Boolean {
        return uiModel.defaultValue == value
    }

    override fun getLayout(): Int = R.layout.custom_speed_input_item
}
