/*
 * Builds a radio group for a single-choice option list and reports the newly checked option with
 * the group's id. Each bind discards the old buttons and creates one RadioButton per option. The
 * change listener is detached during the rebuild and attached only after every button exists.
 */
package io.dalledor.android.bottomsheet.options.groupie

import android.widget.LinearLayout
import android.widget.RadioButton
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.R
import io.dalledor.android.bottomsheet.options.RadioOptionListener
import io.dalledor.android.bottomsheet.options.databinding.BottomSheetListOptionsItemRadioGroupBinding
import io.dalledor.android.core.ui.legacy.GroupieItem

class RadioOptionsGroupieItem(
  private val groupItem: OptionItemUI.RadioGroupItemUI,
  private val listener: RadioOptionListener
) : GroupieItem<OptionItemUI, BottomSheetListOptionsItemRadioGroupBinding>(groupItem) {
  override fun getLayout() = R.layout.bottom_sheet_list_options_item_radio_group

  override val bindingFactory = BottomSheetListOptionsItemRadioGroupBinding::bind

  override fun bind(viewHolder: BottomSheetListOptionsItemRadioGroupBinding, position: Int) {
    val context = viewHolder.root.context
    viewHolder.radioButtonsGroup.run {
      // Adding a button that is already checked can fire the group's listener. Clearing it first
      // keeps the rebuild from reporting a change the user never made.
      setOnCheckedChangeListener(null)
      removeAllViews()

      // A button is created on every bind for each option, in list order. `highlightIfChecked`
      // picks the plain single-option style; otherwise the check-icon variant is used.
      groupItem.options.forEach {
        addView(
          RadioButton(
            context, null, 0,
            if (it.highlightIfChecked)
              R.style.RadioButtonStyle_SingleOption
            else
              R.style.RadioButtonStyle_SingleOption_CheckIcon
          ).apply {
            // Each button spans the full width and has a fixed height taken from the medium button
            // dimension.
            layoutParams = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              context.resources.getDimensionPixelSize(R.dimen.button_medium_size)
            )

            text = it.title
            isChecked = it.isActive
            // The option id becomes the view id, so the checkedId received below is the option's
            // id. Ids must therefore be distinct within a group.
            id = it.id
          }
        )
      }

      setOnCheckedChangeListener { _, checkedId ->
        listener.onOptionChanged(groupItem.id, checkedId)
      }
    }
  }
}
