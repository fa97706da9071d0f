/*
 * Shows a list of user option rows in a bottom sheet and reports the edited options back to the
 * parent fragment, acting as the view side of an OptionsPresenter. The option items, the
 * show-button flag and the master checkbox id arrive as arguments, and the presenter is built from
 * them in onCreate. Once attached in onViewCreated, the presenter pushes rows through updateItems,
 * which maps each OptionItemUI to a Groupie item inside one Section. Filter rows are edited in a
 * child FilterOptionsBottomSheet, whose result comes back through a fragment result listener that
 * exists only between onStart and onStop. On every pause the presenter's result is handed to the
 * parent, which must implement UserOptionChangedListener.
 */
package io.dalledor.android.bottomsheet.options

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.dalledor.android.bottomsheet.options.databinding.BottomSheetUserOptionsFragmentMainBinding
import io.dalledor.android.bottomsheet.options.groupie.CheckboxOptionsGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.CustomLayoutGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.FilterPreviewGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.HeaderSettingsItem
import io.dalledor.android.bottomsheet.options.groupie.RadioOptionsGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.SegmentedButtonsOptionsGroupieItem
import io.dalledor.android.bottomsheet.options.groupie.SpaceSettingsItem
import io.dalledor.android.bottomsheet.options.groupie.SwitchOptionGroupieItem
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem

class UserOptionsBottomSheet : RoundedBottomSheet(), UserOptionsMvpView {

    /**
     * Bound to the layout inflated in onCreateView, so it is read only from onViewCreated onward.
     */
    private val binding by viewBinding(BottomSheetUserOptionsFragmentMainBinding::bind)
    /**
     * Set in onResume and cleared in onPause and onDestroyView, so results go to the parent only
     * while this sheet is resumed.
     */
    private var listener: UserOptionChangedListener? = null
    private lateinit var presenter: OptionsPresenter
    /**
     * The section and adapter are fields, so they outlive the view; setupList adds the section
     * only if the adapter does not already hold it.
     */
    private val section: Section = Section()
    private val mAdapter: GroupieAdapter = GroupieAdapter()

    override val launchExpanded: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 marks "no master checkbox" and is turned into null when the presenter is built. When
        // the saved state holds the key its value wins and the arguments are not read.
        val masterCheckboxId: Int = savedInstanceState
            ?.takeIf { it.containsKey(ARG_MASTER_CHECK_BOX_ID) }
            ?.getInt(ARG_MASTER_CHECK_BOX_ID, -1)
            ?: requireArguments().getInt(ARG_MASTER_CHECK_BOX_ID, -1)
        // Same precedence as the master checkbox id: the saved state is used only if it contains
        // the key, otherwise the arguments, with false as the default.
        val displayShowButton =
            savedInstanceState?.takeIf { it.containsKey(ARG_DISPLAY_SHOW_BUTTON) }
                ?.getBoolean(ARG_DISPLAY_SHOW_BUTTON, false)
            ?: requireArguments().getBoolean(ARG_DISPLAY_SHOW_BUTTON, false)
        // On a first start the items are the array that newInstance or show stored. After
        // recreation they are the ArrayList written by onSaveInstanceState, so the two branches
        // read different container types. Either way the !! throws if the key is missing.
        val optionItems: Array<out Parcelable> = if (savedInstanceState == null) {
            val args = requireArguments()
            (if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArray(ARG_OPTION_ITEMS, OptionItemUI::class.java)
            } else {
                args.getParcelableArray(ARG_OPTION_ITEMS)
            })!!
        } else {
            (if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelableArrayList(ARG_OPTION_ITEMS, OptionItemUI::class.java)
            } else {
                savedInstanceState.getParcelableArrayList<OptionItemUI>(ARG_OPTION_ITEMS)
            })!!.toTypedArray()
        }
        // On older APIs the array is typed only as Parcelable, so it is cast to OptionItemUI
        // before being handed to the presenter.
        @Suppress("UNCHECKED_CAST")
        presenter =
            OptionsPresenter(
                (optionItems as Array<OptionItemUI>).toList(),
                displayShowButton,
                masterCheckboxId.takeIf { it != -1 }
            )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the presenter's current items are written, so the user's edits survive recreation.
        // The flag and the master id are read back from the arguments unless the saved state
        // happens to hold them.
        outState.putParcelableArrayList(ARG_OPTION_ITEMS, ArrayList(presenter.optionItems))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.bottom_sheet_user_options_fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter gets this view before the list is set up and keeps it until onDestroyView
        // detaches it.
        presenter.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    override fun onStart() {
        super.onStart()
        // Receives the edited filter group from the child FilterOptionsBottomSheet opened by
        // openFilterSettings. The !! in the callback throws if the result bundle holds no
        // FilterGroupItem.
        childFragmentManager.setFragmentResultListener("FRG_REQUEST_KEY_FILTER", this) { _, result ->
            val filterOptions = if (Build.VERSION.SDK_INT >= 33) {
                result.getParcelable("FRG_RESULT_KEY_FILTER", OptionItemUI.FilterGroupItem::class.java)
            } else {
                result.getParcelable<Parcelable>("FRG_RESULT_KEY_FILTER") as? OptionItemUI.FilterGroupItem
            }

            presenter.updateFilter(filterOptions!!)
        }
    }

    override fun onStop() {
        super.onStop()
        childFragmentManager.clearFragmentResultListener("FRG_REQUEST_KEY_FILTER")
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // The cast throws if there is no parent fragment or the parent does not implement
        // UserOptionChangedListener.
        listener = parentFragment as UserOptionChangedListener
    }

    override fun onPause() {
        super.onPause()
        // Dismissing the sheet passes through onPause, so the parent receives the final options on
        // close, and also on any other pause.
        listener?.onUserOptionChanged(presenter.getOptionItemsResult())
        listener = null
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
        listener = null
    }

    override fun refreshButtons(mainButton: Boolean, auxButton: Boolean) {
        val buttonsCl = binding.buttonsCl
        // Shows or hides the button bar. The list's bottom margin follows it: 80dp while the bar
        // is visible, 16dp otherwise.
        buttonsCl.visible(mainButton)
        val params: ViewGroup.MarginLayoutParams =
            binding.userOptionRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, if (mainButton) 80.dp else 16.dp)
        binding.clearFiltersButton.visible(auxButton)
    }

    override fun openFilterSettings(filterOptionItem: OptionItemUI.FilterGroupItem) {
        // The filter is opened as a child of this sheet with isExpanded forced to true, so its
        // result reaches the listener registered in onStart.
        val sheet = FilterOptionsBottomSheet.newInstance(
            filterOptionItem.copy(isExpanded = true),
            filterOptionItem.defaultBottomSheetTitle
        )
        sheet.show(childFragmentManager, sheet.tag)
    }

    override fun notifyDataChanged() {
        // Rebinds the rows already in the section without replacing them.
        section.notifyChanged()
    }

    override fun updateItems(items: List<OptionItemUI>) {
        // An empty list is ignored, and the section keeps the rows it already shows. Otherwise the
        // rows are replaced, with move detection turned off.
        if (items.isNotEmpty()) {
            section.update(items.map(::createItem), false)
        }
    }

    /**
     * The when has no else branch, so every OptionItemUI subtype needs a case. Rows built with the
     * presenter report their changes to it. Header, custom layout and space rows get no presenter
     * and are cast to the common item type.
     */
    override fun createItem(item: OptionItemUI): GroupieItem<OptionItemUI, out ViewBinding> =
        when (item) {
            is OptionItemUI.CheckboxGroupItemUI -> CheckboxOptionsGroupieItem(item, presenter)
            is OptionItemUI.RadioGroupItemUI -> RadioOptionsGroupieItem(item, presenter)
            is OptionItemUI.FilterGroupItem -> FilterPreviewGroupieItem(item, presenter)
            is OptionItemUI.SwitchGroupItemUI -> SwitchOptionGroupieItem(item, presenter)
            is OptionItemUI.OptionHeaderItemUI -> HeaderSettingsItem(item.titleRes) as GroupieItem<OptionItemUI, out ViewBinding>
            is OptionItemUI.CustomLayoutItemUI -> CustomLayoutGroupieItem(item.layoutRes, item.isVisible) as GroupieItem<OptionItemUI, out ViewBinding>
            is OptionItemUI.SegmentedButtonsUI -> SegmentedButtonsOptionsGroupieItem(item, presenter)
            is OptionItemUI.OptionSpaceItemUI -> SpaceSettingsItem(item) as GroupieItem<OptionItemUI, out ViewBinding>
        }

    override fun setupList() {
        // Guards against adding the section a second time when the view is recreated and this
        // method runs again.
        if (mAdapter.getAdapterPosition(section) == RecyclerView.NO_POSITION) {
            mAdapter.add(section)
        }

        mAdapter.setOnItemClickListener { item, _ ->
            // Only custom layout items forward their clicks to the presenter
            (item as? CustomLayoutGroupieItem)?.let {
                presenter.onCustomOptionClicked(it.layoutRes)
            }
        }

        binding.userOptionRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter = mAdapter

            val gap = resources.getDimensionPixelSize(R.dimen.gap)
            // Keys are row layouts. Headers get zero horizontal margin and the four option row
            // types get the gap dimension.
            addItemDecoration(
                HorizontalMarginItemDecorator(
                    mapOf(
                        R.layout.settings_header_item to 0.dp,
                        R.layout.bottom_sheet_list_options_item_radio_group to gap,
                        R.layout.bottom_sheet_list_options_item_filter_preview to gap,
                        R.layout.bottom_sheet_list_options_item_checkbox_group to gap,
                        R.layout.bottom_sheet_list_options_item_switcher to gap
                    )
                )
            )

            // With no animator, section updates and notifyChanged redraw rows at once instead of
            // animating.
            itemAnimator = null
        }

        binding.clearFiltersButton.setOnClickListener {
            // The presenter resets the filters itself. The view only forwards the tap.
            presenter.clearFilters()
        }

        binding.showFilteredButton.setOnClickListener {
            // Dismissing leads to onPause, which is where the parent gets the chosen options.
            dismiss()
        }
    }

    companion object {

        private const val ARG_OPTION_ITEMS = "ARG_OPTION_ITEMS"
        private const val ARG_DISPLAY_SHOW_BUTTON = "ARG_DISPLAY_SHOW_BUTTON"
        private const val ARG_MASTER_CHECK_BOX_ID = "ARG_MASTER_CHECK_BOX_ID"
        /**
         * The fragment tag that show uses to detect a sheet already on screen.
         */
        private const val TAG = "UserOptionsBottomSheet"

        /**
         * Creates instance of [UserOptionsBottomSheet]
         *
         * @param optionItems      List of UI items to display
         * @param masterCheckBoxId ID of the master [android.widget.CheckBox], if any
         *
         * @return Ready to display instance
         */
        fun newInstance(
            optionItems: List<OptionItemUI>,
            displayShowButton: Boolean = false,
            masterCheckBoxId: Int? = null
        ): UserOptionsBottomSheet =
            UserOptionsBottomSheet()
                .apply {
                    // A null masterCheckBoxId is stored as a null value, and getInt then returns
                    // the -1 default, so onCreate hands null to the presenter.
                    arguments = bundleOf(
                        ARG_OPTION_ITEMS to optionItems.toTypedArray(),
                        ARG_DISPLAY_SHOW_BUTTON to displayShowButton,
                        ARG_MASTER_CHECK_BOX_ID to masterCheckBoxId
                    )
                }

        fun show(
            optionItems: List<OptionItemUI>,
            displayShowButton: Boolean = false,
            masterCheckBoxId: Int? = null,
            fragmentManager: FragmentManager
        ) {
            // Does nothing if a fragment tagged TAG is already in this manager, so repeated calls
            // never stack two sheets. newInstance has no such check.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val sheet = UserOptionsBottomSheet()
                val args = bundleOf(
                    ARG_OPTION_ITEMS to optionItems.toTypedArray(),
                    ARG_DISPLAY_SHOW_BUTTON to displayShowButton,
                    ARG_MASTER_CHECK_BOX_ID to masterCheckBoxId
                )
                sheet.arguments = args
                sheet.show(fragmentManager, TAG)
            }
        }
    }
}
