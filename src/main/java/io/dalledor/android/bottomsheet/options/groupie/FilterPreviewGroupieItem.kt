/*
 * Renders a collapsed preview row for a filter group that summarizes which nested options are
 * active and opens that filter's settings when tapped. All work happens in bind, which reads the
 * wrapped group item, derives the active options, and fills the title and the counter views from
 * them.
 */
package io.dalledor.android.bottomsheet.options.groupie

import io.dalledor.android.bottomsheet.options.FilterSettingClickedListener
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.R
import io.dalledor.android.bottomsheet.options.databinding.BottomSheetListOptionsItemFilterPreviewBinding
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.legacy.GroupieItem

class FilterPreviewGroupieItem(
  private val groupItem: OptionItemUI.FilterGroupItem,
  private val listener: FilterSettingClickedListener
) : GroupieItem<OptionItemUI, BottomSheetListOptionsItemFilterPreviewBinding>(
  groupItem
) {
  override fun getLayout() = R.layout.bottom_sheet_list_options_item_filter_preview

  override val bindingFactory = BottomSheetListOptionsItemFilterPreviewBinding::bind

  override fun bind(viewHolder: BottomSheetListOptionsItemFilterPreviewBinding, position: Int) {
    // Only radio and checkbox groups can be previewed; any other nested item throws
    // IllegalArgumentException at bind time.
    val options = when (val nestedOptionItem = groupItem.nestedOptionItem) {
      is OptionItemUI.RadioGroupItemUI -> nestedOptionItem.options
      is OptionItemUI.CheckboxGroupItemUI -> nestedOptionItem.options
      else -> throw IllegalArgumentException("Other OptionItems not supported yet")
    }

    val activeOptions = options.filter { it.isActive }

    // For options A (active), B and C (active), the title reads "A, C", using the default ", "
    // separator. With no active option, the group's default title is shown instead.
    viewHolder.filterTitleTextview.text = if (activeOptions.isEmpty()) {
      groupItem.defaultFilterTitle
    } else {
      activeOptions.joinToString { it.title }
    }

    // The counter gets "2" in that example; when nothing is active it is passed null instead of
    // "0".
    viewHolder.activeFiltersCounterTextview.showTextOrHide(
      activeOptions.takeIf { it.isNotEmpty() }?.size?.toString()
    )

    // Only the title view is clickable, and it reports the whole group item rather than a single
    // option.
    viewHolder.filterTitleTextview.setOnClickListener {
      listener.onFilterSettingClicked(groupItem)
    }
  }
}
