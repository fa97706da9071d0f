package io.dalledor.android.bottomsheet.options.groupie

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.R
import io.dalledor.android.bottomsheet.options.SwitchOptionListener
import io.dalledor.android.bottomsheet.options.databinding.BottomSheetListOptionsItemSwitcherBinding
import io.dalledor.android.core.ui.legacy.GroupieItem

/**
 * Single switch row for one option.
 */
class SwitchOptionGroupieItem(
  val item: OptionItemUI.SwitchGroupItemUI,
  val listener: SwitchOptionListener
) : GroupieItem<OptionItemUI, BottomSheetListOptionsItemSwitcherBinding>(item) {

  override fun getLayout(): Int {
    return R.layout.bottom_sheet_list_options_item_switcher
  }

  override val bindingFactory = BottomSheetListOptionsItemSwitcherBinding::bind

  override fun bind(binding: BottomSheetListOptionsItemSwitcherBinding, position: Int) {
    binding.switchOption.apply {
      text = item.option.title
      // The previous listener is cleared before the state is set, so a recycled view does not
      // report this change with the old item's id.
      setOnCheckedChangeListener(null)
      isChecked = item.option.isActive

      setOnCheckedChangeListener { _, isChecked ->
        listener.onOptionChanged(item.option.id, isChecked)
      }
    }
  }
}
