/*
 * Binds a segmented-button control to a group's options and forwards each selection to the
 * listener tagged with the group id.
 */
package io.dalledor.android.bottomsheet.options.groupie

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.R
import io.dalledor.android.bottomsheet.options.SegmentedButtonsOptionsListener
import io.dalledor.android.bottomsheet.options.databinding.BottomSheetOptionsSegmentedButtonsBinding
import io.dalledor.android.core.ui.legacy.GroupieItem

class SegmentedButtonsOptionsGroupieItem(
  private val groupItem: OptionItemUI.SegmentedButtonsUI,
  private val listener: SegmentedButtonsOptionsListener
) : GroupieItem<OptionItemUI, BottomSheetOptionsSegmentedButtonsBinding>(groupItem) {

  override fun getLayout() = R.layout.bottom_sheet_options_segmented_buttons

  override val bindingFactory = BottomSheetOptionsSegmentedButtonsBinding::bind

  override fun bind(viewHolder: BottomSheetOptionsSegmentedButtonsBinding, position: Int) {
    // Segments are replaced from the group's options on every bind.
    viewHolder.segmentedButtons.setSegments(groupItem.options)
    // The control's listener is overwritten here, so a recycled view reports with this item's
    // group id. The value passed on is whatever the control supplies.
    viewHolder.segmentedButtons.setListener { listener.onOptionChanged(groupItem.id, it) }
  }
}
