/*
 * Keeps the state of a bottom sheet of option groups and turns view callbacks into changes on that
 * state. Each listener callback finds its group by ID, rewrites the isActive or isSelected flags
 * on the shared item objects in place, then recomputes the button state. The view is reached only
 * through the nullable mvpView, so onAttach must come first, and onResume pushes the list and
 * buttons again. getOptionItemsResult reads the flags back as a map from group ID to selected
 * option IDs.
 */
package io.dalledor.android.bottomsheet.options

import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment
import io.dalledor.android.core.ui.legacy.base.MvpPresenter

/**
 * optionItems is never replaced; only its items' flags change. masterCheckBoxId, when set, is the
 * option ID that acts as a select-all box in checkbox groups.
 */
class OptionsPresenter(
    val optionItems: List<OptionItemUI>,
    private val displayShowButton: Boolean,
    private val masterCheckBoxId: Int? = null
) : MvpPresenter<UserOptionsMvpView>, CheckboxOptionListener, RadioOptionListener, SwitchOptionListener,
    SegmentedButtonsOptionsListener, FilterSettingClickedListener {
    /**
     * Null while detached; every view call goes through ?., so changes made then are kept but only
     * shown after the next onResume.
     */
    override var mvpView: UserOptionsMvpView? = null

    override fun onOptionChanged(groupId: Int, selectedOptionIds: List<Int>) {
        // Throws IllegalArgumentException for an unknown ID, and ClassCastException if the group
        // found is not a checkbox group.
        val optionGroupItemUI =
            findOption(groupId) as OptionItemUI.CheckboxGroupItemUI

        // With options M (master), A, B, C and selection [M, A, B], the size 3 equals 4 - 1, so
        // selectedAll is true and the loop keeps A and B active while clearing M and C. Both flags
        // are false when masterCheckBoxId is null.
        val selectedAll = masterCheckBoxId?.let {
            selectedOptionIds.contains(it) && selectedOptionIds.size == optionGroupItemUI.options.size - 1
        } ?: false
        // A selection that holds M without that count, such as [M] or [M, A, B, C], sets
        // noneSelected, and the loop then activates every option.
        val noneSelected = masterCheckBoxId?.let {
            selectedOptionIds.contains(it) && !selectedAll
        } ?: false

        optionGroupItemUI.options.forEach { option ->
            if (noneSelected) {
                // Select every option, master checkbox included
                option.isActive = true
            } else if (selectedAll) {
                // Uncheck the master checkbox and keep the other selections
                option.isActive = masterCheckBoxId?.let { option.id != masterCheckBoxId } ?: true
                        && selectedOptionIds.contains(option.id)
            } else {
                option.isActive = selectedOptionIds.contains(option.id)
            }
        }
        // Only these two cases set flags that differ from the reported selection, so only then is
        // the whole list redrawn.
        if (noneSelected || selectedAll) {
            mvpView?.notifyDataChanged()
        }
        refreshButtons()
    }

    override fun onOptionChanged(groupId: Int, selectedOptionId: Int) {
        val optionGroupItemUI =
            findOption(groupId) as OptionItemUI.RadioGroupItemUI

        // Exactly one option becomes active; an ID that is not in the group leaves none active.
        optionGroupItemUI.options.forEach { option ->
            option.isActive = option.id == selectedOptionId
        }
        refreshButtons()
    }

    override fun onOptionChanged(groupId: Int, isChecked: Boolean) {
        val optionGroupItemUI =
            findOption(groupId) as OptionItemUI.SwitchGroupItemUI
        // Switch groups are matched by their single option's ID, not by a separate group ID.
        optionGroupItemUI.option.isActive = isChecked
        refreshButtons()
    }

    /**
     * Searches top-level items in order and returns the first match, so a duplicate ID later in
     * the list is never reached. The result is never null, because a miss throws.
     */
    private fun findOption(groupId: Int): OptionItemUI? {
        optionItems.forEach { optionItem ->
            val sought = isSoughtOption(groupId, optionItem)
            if (sought != null) return sought
        }
        throw IllegalArgumentException("No group with ID exists")
    }

    private fun isSoughtOption(groupId: Int, optionItem: OptionItemUI): OptionItemUI? {
        return when (optionItem) {
            is OptionItemUI.CheckboxGroupItemUI -> {
                if (optionItem.id == groupId) optionItem
                else null
            }
            is OptionItemUI.FilterGroupItem -> {
                // The search goes into the item a filter wraps, so a nested group is found by its
                // own ID.
                isSoughtOption(groupId, optionItem.nestedOptionItem)
            }
            is OptionItemUI.RadioGroupItemUI -> {
                if (optionItem.id == groupId) optionItem
                else null
            }
            is OptionItemUI.SwitchGroupItemUI -> {
                if (optionItem.option.id == groupId) optionItem
                else null
            }
            is OptionItemUI.CustomLayoutItemUI -> {
                // Custom layout items are matched by their layout resource instead of an ID.
                if (optionItem.layoutRes == groupId) optionItem
                else null
            }
            is OptionItemUI.SegmentedButtonsUI -> {
                if (optionItem.id == groupId) optionItem
                else null
            }
            else -> null
        }
    }

    override fun onFilterSettingClicked(filterItem: OptionItemUI.FilterGroupItem) {
        mvpView?.openFilterSettings(filterItem)
    }

    /**
     * Filter items are cleared fully, while top-level checkbox groups go back to their defaults;
     * other top-level items keep their state.
     */
    fun clearFilters() {
        optionItems.forEach { optionItem ->
            when (optionItem) {
                is OptionItemUI.FilterGroupItem -> {
                    deselect(optionItem.nestedOptionItem)
                }
                is OptionItemUI.CheckboxGroupItemUI -> {
                    optionItem.options.forEach { option ->
                        option.isActive = option.defaultOption
                    }
                }
                else -> {}
            }
        }
        refreshList()
        refreshButtons()
    }

    /**
     * Recurses through filter wrappers and clears every flag of the inner group; custom layout
     * items are left alone.
     */
    private fun deselect(optionItem: OptionItemUI) {
        when (optionItem) {
            is OptionItemUI.CheckboxGroupItemUI -> {
                optionItem.options.forEach { option ->
                    option.isActive = false
                }
            }
            is OptionItemUI.RadioGroupItemUI -> {
                optionItem.options.forEach { option ->
                    option.isActive = false
                }
            }
            is OptionItemUI.SwitchGroupItemUI -> {
                optionItem.option.isActive = false
            }
            is OptionItemUI.SegmentedButtonsUI -> {
                optionItem.options.forEach { option ->
                    option.isSelected = false
                }
            }
            is OptionItemUI.FilterGroupItem -> {
                deselect(optionItem.nestedOptionItem)
            }
            else -> {}
        }
    }

    override fun onAttach(mvpView: UserOptionsMvpView) {
        this.mvpView = mvpView
    }

    override fun onDetach() {
        this.mvpView = null
    }

    override fun onResume() {
        refreshList()
        refreshButtons()
    }

    override fun onPause() {

    }

    private fun refreshButtons() {
        // True when any filter wraps a checkbox, radio or segmented group with a set flag; a
        // wrapped switch never counts.
        val filterSelected = optionItems.any { item ->
            if (item is OptionItemUI.FilterGroupItem) {
                when (item.nestedOptionItem) {
                    is OptionItemUI.CheckboxGroupItemUI -> {
                        item.nestedOptionItem.options.any { option -> option.isActive }
                    }
                    is OptionItemUI.RadioGroupItemUI -> {
                        item.nestedOptionItem.options.any { option -> option.isActive }
                    }
                    is OptionItemUI.SegmentedButtonsUI -> {
                        item.nestedOptionItem.options.any { option -> option.isSelected }
                    }
                    else -> false
                }
            } else {
                false
            }
        }
        // Only the first top-level checkbox group is compared against its defaults; later checkbox
        // groups do not affect this.
        val optionChanged = optionItems
            .filterIsInstance<OptionItemUI.CheckboxGroupItemUI>()
            .firstOrNull()?.options?.any { option ->
                option.isActive != option.defaultOption
            } ?: false

        // The first argument shows the button when any filter exists or displayShowButton is set;
        // the second marks that something is selected or changed from its default.
        mvpView?.refreshButtons(
            optionItems.any { it is OptionItemUI.FilterGroupItem } || displayShowButton,
            filterSelected || optionChanged
        )
    }

    private fun refreshList() {
        // The view gets a new list holding the same item objects, so later flag changes reach
        // those items without another copy.
        mvpView?.updateItems(optionItems.toMutableList())
    }

    /**
     * Later items with the same key overwrite earlier ones. For example, a radio group 5 with
     * option 7 active yields 5 to [7], and a group with nothing selected still maps to an empty
     * list.
     */
    fun getOptionItemsResult(): Map<Int, List<Int>> {
        val result = mutableMapOf<Int, List<Int>>()
        optionItems.forEach { optionItem ->
            collectSelectedIds(optionItem)?.let { (groupId, selectedIds) ->
                result[groupId] = selectedIds
            }
        }
        return result
    }

    private fun collectSelectedIds(optionItem: OptionItemUI): Pair<Int, List<Int>>? {
        return when (optionItem) {
            is OptionItemUI.CheckboxGroupItemUI -> {
                optionItem.id to optionItem.options
                    .filter { it.isActive }
                    .map { it.id }
            }
            is OptionItemUI.RadioGroupItemUI -> {
                optionItem.id to optionItem.options
                    .filter { it.isActive }
                    .map { it.id }
            }
            is OptionItemUI.SwitchGroupItemUI -> {
                // Keyed by the option's ID, giving [id] when on and [] when off.
                optionItem.option.id to if (optionItem.option.isActive) {
                    listOf(optionItem.option.id)
                } else {
                    emptyList()
                }
            }
            is OptionItemUI.FilterGroupItem -> {
                collectSelectedIds(optionItem.nestedOptionItem)
            }
            is OptionItemUI.CustomLayoutItemUI -> {
                // An unclicked custom layout is left out of the result; a clicked one appears with
                // an empty list.
                if (optionItem.isClicked) {
                    optionItem.layoutRes to emptyList()
                } else {
                    null
                }
            }
            is OptionItemUI.SegmentedButtonsUI -> {
                optionItem.id to optionItem.options
                    .filter { it.isSelected }
                    .map { it.id }
            }
            else -> null
        }
    }

    /**
     * Reads the selection from the edited filter item and copies it onto the group with the same
     * ID in optionItems, which findOption reaches through the filter wrapper; the match is by ID,
     * not by reference.
     */
    fun updateFilter(updatedFilterItem: OptionItemUI.FilterGroupItem) {
        val updatedViewGroup = collectSelectedIds(updatedFilterItem)

        updatedViewGroup?.let {
            val optionGroupItemUI = findOption(updatedViewGroup.first)
            // Segmented and custom groups fall to else and are not copied; the list and buttons
            // are refreshed either way.
            when (optionGroupItemUI) {
                is OptionItemUI.CheckboxGroupItemUI -> {
                    optionGroupItemUI.options.forEach { option ->
                        option.isActive = it.second.contains(option.id)
                    }
                }
                is OptionItemUI.RadioGroupItemUI -> {
                    optionGroupItemUI.options.forEach { option ->
                        option.isActive = it.second.contains(option.id)
                    }
                }
                is OptionItemUI.SwitchGroupItemUI -> {
                    optionGroupItemUI.option.isActive = it.second.contains(optionGroupItemUI.option.id)
                }
                else -> {}
            }
        }
        refreshList()
        refreshButtons()
    }

    /**
     * Only the expand and collapse layouts react. Marking the item clicked puts it into
     * getOptionItemsResult before the sheet is dismissed.
     */
    fun onCustomOptionClicked(groupId: Int) {
        if (listOf(
                R.layout.bottom_sheet_list_options_item_expand_view,
                R.layout.bottom_sheet_list_options_item_collapse_view
            ).contains(groupId)
        ) {
            val customViewGroupItemUI = findOption(groupId) as OptionItemUI.CustomLayoutItemUI
            customViewGroupItemUI.isClicked = true
            mvpView?.dismiss()
        }
    }

    override fun onOptionChanged(groupId: Int, segment: DalledorSegment) {
        val segmentedButtonItem = findOption(groupId) as OptionItemUI.SegmentedButtonsUI
        // Selection is exclusive: only the segment with the matching ID stays selected.
        segmentedButtonItem.options.forEach { option ->
            option.isSelected = option.id == segment.id
        }
        refreshButtons()
        // For these two segments, the first custom layout item is shown only for by_platform, and
        // the list is resent because an item's visibility changed.
        if (segment.id == R.string.by_position || segment.id == R.string.by_platform) {
            optionItems
                .filterIsInstance<OptionItemUI.CustomLayoutItemUI>()
                .firstOrNull()
                ?.isVisible = segment.id == R.string.by_platform
            refreshList()
        }
    }
}
