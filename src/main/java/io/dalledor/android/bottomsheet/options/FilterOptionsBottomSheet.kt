/*
 * Shows a single filter group in a bottom sheet dialog and sends the edited filter back to the
 * caller as a fragment result. The filter is read from the arguments on first creation, or from
 * saved state after recreation, and wrapped in an OptionsPresenter as its only item. The presenter
 * is attached in onViewCreated and detached in onDestroyView, and this fragment serves as its
 * view: refreshButtons, updateItems and notifyDataChanged update the buttons and a Groupie Section
 * shown in a RecyclerView. When the dialog is shown, the sheet is sized to the effective window
 * height and expanded. The apply and clear buttons both publish the presenter's first item under
 * FRG_REQUEST_KEY_FILTER and then dismiss.
 */
package io.dalledor.android.bottomsheet.options

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.dalledor.android.bottomsheet.options.databinding.BottomSheetListOptionsFragmentFiltersBinding
import io.dalledor.android.bottomsheet.options.groupie.CheckboxOptionsGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.CustomLayoutGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.FilterPreviewGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.HeaderSettingsItem
import io.dalledor.android.bottomsheet.options.groupie.RadioOptionsGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.SegmentedButtonsOptionsGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.SpaceSettingsItem
import io.dalledor.android.bottomsheet.options.groupie.SwitchOptionGroupieItem
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.extensions.effectiveWindowHeight
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem

/**
 * Bottom sheet that shows the options of a single filter group.
 */
class FilterOptionsBottomSheet : RoundedBottomSheet(), UserOptionsMvpView {

    companion object {

        /**
         * ARG_FILTER is the key in both the arguments and the saved-state bundle, so onCreate can
         * read either one the same way.
         */
        private const val ARG_FILTER = "ARG_FILTER"
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * A listener registered with this request key receives a bundle holding the filter under
         * FRG_RESULT_KEY_FILTER, from both apply and clear.
         */
        const val FRG_REQUEST_KEY_FILTER = "FRG_REQUEST_KEY_FILTER"
        const val FRG_RESULT_KEY_FILTER = "FRG_RESULT_KEY_FILTER"
        
        /**
         * Creates a new instance of [FilterOptionsBottomSheet].
         */
        fun newInstance(
            filter: OptionItemUI.FilterGroupItem,
            title: String
        ): FilterOptionsBottomSheet {
            // The filter is stored as a Parcelable, and onCreate casts it back to FilterGroupItem.
            return FilterOptionsBottomSheet().apply {
                arguments = bundleOf(
                    ARG_FILTER to filter,
                    ARG_TITLE to title
                )
            }
        }
    }

    // region ViewBindings
    private val binding by viewBinding(
        BottomSheetListOptionsFragmentFiltersBinding::bind
    )
    // endregion


    // region UI Components
    private val section = Section()
    /**
     * The adapter and section are fields, so they outlive each view, and setupList guards against
     * adding the section twice.
     */
    private val mAdapter = GroupieAdapter()
    // endregion

    // region Properties
    private lateinit var presenter: OptionsPresenter
    /**
     * Stays 0 until the show listener measures the window, which happens before expand() reads it.
     */
    private var windowHeight = 0
    override val launchExpanded: Boolean = true
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the saved state holds the presenter's current item, so the user's edits
        // win over the original argument. The !! throws if the entry is missing or is not an
        // OptionItemUI.
        val filterItem = if (savedInstanceState == null) {
            val arguments = requireArguments()
            // API 33 and above use the typed getParcelable; older versions use the deprecated
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(ARG_FILTER, OptionItemUI::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(ARG_FILTER) as? OptionItemUI
            }!!
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(ARG_FILTER, OptionItemUI::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(ARG_FILTER) as? OptionItemUI
            }!!
        }
        // The cast throws if the stored item is another OptionItemUI subtype. The presenter gets a
        // one-element list, so optionItems[0] elsewhere always refers to this filter.
        presenter = OptionsPresenter(listOf(filterItem as OptionItemUI.FilterGroupItem), false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the presenter's current copy of the filter, not the original argument, so edits
        // survive recreation.
        outState.putParcelable(ARG_FILTER, presenter.optionItems[0])
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_list_options_fragment_filters,
            container, 
            false
        )
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, 
     * but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is attached before setupList wires the list and buttons, and each view
        // lifecycle pairs this call with onDetach in onDestroyView.
        presenter.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
        
        // The title is read only from the arguments, which the fragment keeps across recreation.
        binding.filterDialogTitleTextview.text = requireArguments().getString(ARG_TITLE)
        setupList()
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * Once shown, the bottomSheet is expanded to the effective window height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // This runs once the dialog is showing, when Material's design_bottom_sheet container
        // exists; the !! relies on that.
        dialog.setOnShowListener { di ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Measured on each show, then used by expand() as the sheet's fixed height.
            windowHeight = effectiveWindowHeight()

            expand()

            // With skipCollapsed and peekHeight 0, the sheet has no collapsed state: it goes
            // straight between expanded and hidden.
            behavior.skipCollapsed = true
            behavior.isDraggable = isDraggable
            behavior.peekHeight = 0
        }
        return dialog
    }

    /**
     * Expand the dialog and its contents to occupy the whole window. 
     */
    private fun expand() {
        // The root view gets the surface color while the container below is made transparent, so
        // only the root's background is drawn.
        binding.dialogRootView.setBackgroundColor(requireContext().color(R.color.colorSurface))

        // The cast fails if the dialog is null; expand() is only called from the show listener,
        // when the dialog exists.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        updateDialogHeight(bottomSheet, windowHeight)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheet.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Update the height of the whole dialog
     */
    private fun updateDialogHeight(bottomSheet: FrameLayout, windowHeight: Int) {
        // Reassigning layoutParams requests a new layout; changing the height field alone would
        // not be applied.
        bottomSheet.layoutParams.height = windowHeight
        bottomSheet.layoutParams = bottomSheet.layoutParams
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Refreshes the state of the apply and clear buttons.
     */
    override fun refreshButtons(mainButton: Boolean, auxButton: Boolean) {
        // The apply button stays visible but is disabled, whereas the clear button is shown or
        // hidden entirely.
        binding.applyButton.isEnabled = mainButton
        binding.clearButton.visible(auxButton)
    }

    /**
     * Refreshes all the option layouts after their state changed.
     */
    override fun notifyDataChanged() {
        section.notifyChanged()
    }

    /**
     * Replaces the view items with the given options, unless the list is empty.
     */
    override fun updateItems(items: List<OptionItemUI>) {
        // An empty list leaves the current items in place instead of clearing the section.
        if (items.isNotEmpty()) {
            val listCollected = items.map { item ->
                createItem(item)
            }
            // The false argument turns off move detection in Groupie's diff, so reordered items
            // show up as changes rather than moves.
            section.update(listCollected, false)
        }
    }

    /**
     * Creates the items based on the type of option.
     * Each one expects a different configuration and a listener.
     */
    override fun createItem(item: OptionItemUI): GroupieItem<OptionItemUI, out ViewBinding> {
        // This when is an expression with no else branch, so it must cover every OptionItemUI
        // subtype; adding a subtype needs a branch here.
        return when (item) {
            is OptionItemUI.CheckboxGroupItemUI -> {
                CheckboxOptionsGroupieItem(
                    item,
                    presenter
                )
            }

            is OptionItemUI.RadioGroupItemUI -> {
                RadioOptionsGroupieItem(
                    item,
                    presenter
                )
            }

            is OptionItemUI.FilterGroupItem -> {
                // An expanded group renders its nested item recursively: a group whose
                // nestedOptionItem is a checkbox group shows as a CheckboxOptionsGroupieItem. A
                // collapsed group becomes a preview whose click listener does nothing.
                if (item.isExpanded) {
                    createItem(item.nestedOptionItem)
                } else {
                    FilterPreviewGroupieItem(
                        item,
                        FilterSettingClickedListener { }
                    )
                }
            }

            is OptionItemUI.SwitchGroupItemUI -> {
                // The listener passed here ignores every change, so switches never reach the
                // presenter.
                SwitchOptionGroupieItem(
                    item,
                    switchChangedListener
                )
            }

            is OptionItemUI.OptionHeaderItemUI -> {
                // Cast to this method's declared return type.
                HeaderSettingsItem(item.titleRes) as GroupieItem<OptionItemUI, out ViewBinding>
            }

            is OptionItemUI.CustomLayoutItemUI -> {
                CustomLayoutGroupieItem(item.layoutRes, item.isVisible) as GroupieItem<OptionItemUI, out ViewBinding>
            }

            is OptionItemUI.SegmentedButtonsUI -> {
                SegmentedButtonsOptionsGroupieItem(
                    item,
                    presenter
                )
            }

            is OptionItemUI.OptionSpaceItemUI -> {
                SpaceSettingsItem(item) as GroupieItem<OptionItemUI, out ViewBinding>
            }
        }
    }


    /**
     * Create and attach the [GroupieAdapter], [Section] and [HorizontalMarginItemDecorator]
     * to the recyclerview.
     */
    override fun setupList() {
        // setupList runs on every onViewCreated, but the section lives in a field, so adding it
        // again would duplicate every row.
        if (mAdapter.getAdapterPosition(section) == RecyclerView.NO_POSITION) {
            mAdapter.add(section)
        }
        binding.userOptionRecyclerView.layoutManager =
            LinearLayoutManager(binding.userOptionRecyclerView.context,
                LinearLayoutManager.VERTICAL, false)

        binding.userOptionRecyclerView.adapter = mAdapter

        val horizontalMarginDecoration = binding.userOptionRecyclerView.resources
            .getDimensionPixelSize(R.dimen.gap)

        // A new RecyclerView is created with each view, so the decorator is added once per view.
        // Headers get a 0 dp margin and the other listed layouts get the gap dimension.
        binding.userOptionRecyclerView.addItemDecoration(HorizontalMarginItemDecorator(
            mapOf(
                R.layout.settings_header_item to 0.dp,
                R.layout.bottom_sheet_list_options_item_radio_group to horizontalMarginDecoration,
                R.layout.bottom_sheet_list_options_item_filter_preview to horizontalMarginDecoration,
                R.layout.bottom_sheet_list_options_item_checkbox_group to horizontalMarginDecoration,
            )
        ))

        // Without an item animator, notifyChanged redraws rows without change animations.
        binding.userOptionRecyclerView.itemAnimator = null

        // The presenter clears the selection first, so the published result is the cleared filter.
        binding.clearButton.setOnClickListener {
            presenter.clearFilters()
            val filter = presenter.optionItems[0]
            setFragmentResult(
                requestKey = FRG_REQUEST_KEY_FILTER,
                result = bundleOf(FRG_RESULT_KEY_FILTER to filter)
            )
            dismiss()
        }

        binding.filterDialogCloseButton.setOnClickListener {
            dismiss()
        }      

        // Publishes the filter as the presenter holds it now, with the user's current selections.
        binding.applyButton.setOnClickListener {
            val filter = presenter.optionItems[0]
            setFragmentResult(
                requestKey = FRG_REQUEST_KEY_FILTER,
                result = bundleOf(FRG_RESULT_KEY_FILTER to filter)
            )
            dismiss()
        }
    }

    /**
     * Left empty: nested filter settings are not opened from this sheet.
     */
    override fun openFilterSettings(
        filterOptionItem: OptionItemUI.FilterGroupItem
    ) {
    }

    /**
     * Switch changes are ignored by this bottom sheet.
     */
    private val switchChangedListener = object : SwitchOptionListener {
        // Empty on purpose, so switch toggles have no effect on the filter or the result.
        override fun onOptionChanged(groupId: Int, isChecked: Boolean) {
        }
    }
}
