/*
 * Shows one explore section's assets as a paged list with sort controls, acting as the view for a
 * presenter. The factory methods store the section id, a title (text or string resource) and
 * optional sort strings in the arguments. setUp passes these to presenter.init, sets up the
 * toolbar, list and filter buttons, and calls onAttach last. The presenter then drives the screen
 * through the view callbacks: items, progress, sort titles and sort dialogs. Picks made in a
 * bottom sheet come back through onUserOptionChanged, which turns them into enum entries and hands
 * them to the presenter.
 */
package io.dalledor.android.ui.explore.assets.list

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.R
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.bottomsheet.options.UserOptionsItemMapper
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.fillDumpyLayouts
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.AppBarElevationScrollListener
import io.dalledor.android.core.ui.legacy.base.PaginationBaseFragment
import io.dalledor.android.core.ui.legacy.components.AssetGroupieItem
import io.dalledor.android.core.ui.legacy.databinding.AssetFilterBinding
import io.dalledor.android.core.ui.legacy.databinding.FragmentAssetPricesBinding
import io.dalledor.android.core.ui.legacy.databinding.TitleWithProgressBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.presentation.explore.LegacyAssetListPresenter
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.android.ui.main.MainActivity

class LegacyAssetListFragment :
    PaginationBaseFragment<AssetInfoUIItem, LegacyAssetListPresenter<LegacyAssetListMvpView>>(),
    LegacyAssetListMvpView,
    UserOptionChangedListener {

    /**
     * Holds the most recently opened sort sheet; each dialog call replaces it.
     */
    private var userOptionsBottomSheet: UserOptionsBottomSheet? = null

    private val binding by viewBinding(FragmentAssetPricesBinding::bind)
    /**
     * Binds to sub-layouts found by id inside the fragment's view, not to the root layout.
     */
    private val titleWithProgressBinding by viewBinding(TitleWithProgressBinding::bind, R.id.toolbar)
    private val assetFilterBinding by viewBinding(AssetFilterBinding::bind, R.id.filterButtonContainer)
    
    /**
     * Only AssetGroupieItem clicks reach the presenter; clicks on any other item, such as shimmer
     * placeholder rows, are ignored.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        when (item) {
            is AssetGroupieItem -> presenter.assetClicked(item.model)
        }
    }

    override val layoutRes = R.layout.fragment_asset_prices
    
    /**
     * Reads as an empty string when the argument is absent; only the text-title factory can store
     * it.
     */
    private val sortDirection: String
        get() = arguments?.getString("SORT_DIRECTION") ?: ""
    
    private val sortChange: String
        get() = arguments?.getString("SORT_CHANGE") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        setUp(view)
    }

    /**
     * presenter.init runs first and onAttach runs last, so the presenter is configured before it
     * receives the view. Both factories put the section id, so the !! holds for them. The
     * resource-title factory stores no text title, so init then gets null.
     */
    override fun setUp(view: View) {
        presenter.init(
            requireArguments().getString(EXPLORE_SECTION_ID)!!,
            sortDirection,
            sortChange,
            requireArguments().getString(EXPLORE_SECTION_TITLE)
        )

        // Bundle.getInt returns 0 for a missing key, so fragments built with a text title end up
        // with an empty sectionTitle here.
        val sectionTitle =
            if (requireArguments().getInt(EXPLORE_SECTION_TITLE_RES) != 0) {
                requireContext().getString(requireArguments().getInt(EXPLORE_SECTION_TITLE_RES))
            } else {
                ""
            }

        (activity as MainActivity)
            .setToolbar(binding.toolbar, sectionTitle.isNotEmpty(), sectionTitle)

        // The text title is used only when there is no resource title, and blank text is skipped,
        // leaving the toolbar untitled.
        if (sectionTitle.isEmpty()) {
            if (requireArguments().getString(EXPLORE_SECTION_TITLE)?.isNotBlank() == true) {
                setTitleToolbar(requireArguments().getString(EXPLORE_SECTION_TITLE)!!)
            }
        }

        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)

        setupList()

        assetFilterBinding.sortChangeTextView.setOnClickListener {
            presenter.sortChangeClicked()
        }
        assetFilterBinding.sortDirectionTextView.setOnClickListener {
            presenter.sortDirectionClicked()
        }

        presenter.onAttach(this)
    }

    override fun setupList() {
        // RecyclerView throws if setHasStableIds is called after observers are registered, for
        // example when the view is recreated with the same adapter.
        if (!mAdapter.hasObservers()) {
            mAdapter.setHasStableIds(true)
        }

        super.setupList()

        recyclerView?.apply {
            addOnScrollListener(AppBarElevationScrollListener(binding.toolbar, binding.appbar))

            // With no item animator, section.update swaps rows without change animations.
            itemAnimator = null
        }

        // The shimmer placeholder stays until the presenter calls hideProgress.
        showProgress()

        swipeRefreshLayout?.setOnRefreshListener {
            presenter.refreshData()
        }
    }

    override fun onResume() {
        // Runs before super.onResume on every resume, so the status bar colour is reapplied after
        // other screens change it.
        requireActivity().window.statusBarColor = requireContext().color(R.color.colorBackground)
        super.onResume()
    }

    private fun setupStatusBar() {
        val layoutStatusBar = binding.appbar
        applyTopInset(layoutStatusBar)
        ViewCompat.requestApplyInsets(layoutStatusBar)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun scrollToTop(animate: Boolean) {
        // The app bar reset is posted so that it runs after the scroll request is handled.
        recyclerView?.scrollToPosition(0)
        postViewAction {
            binding.appbar.elevation = 0f
            binding.appbar.setExpanded(true, animate)
        }
    }

    /**
     * The sheet's selection comes back through onUserOptionChanged under the R.string.change key.
     */
    override fun showSortDurationDialog(selectedSortDuration: SortChange) {
        userOptionsBottomSheet = UserOptionsBottomSheet.newInstance(
            UserOptionsItemMapper.generateOptionsForSortingDuration(resources, selectedSortDuration)
        )
        userOptionsBottomSheet?.show(childFragmentManager, userOptionsBottomSheet?.tag)
    }

    override fun showSortDirectionDialog(selectedSortDirection: SortDirection) {
        userOptionsBottomSheet = UserOptionsBottomSheet.newInstance(
            UserOptionsItemMapper.generateOptionsForSortingBy(resources, selectedSortDirection, false)
        )
        userOptionsBottomSheet?.show(childFragmentManager, userOptionsBottomSheet?.tag)
    }

    /**
     * Keys are string resource ids naming an option group, and values are the selected title
     * resource ids. Each group must hold exactly one value; any other count throws. first throws
     * when no enum entry's getTitle matches. Example: {R.string.change: [t]} selects the
     * SortChange entry whose getTitle() equals t, then scrolls to the top.
     */
    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        map.forEach { (id, value) ->
            if (id == R.string.change) {
                when {
                    value.size == 1 -> {
                        presenter.selectSortDuration(SortChange.entries.first { it.getTitle() == value[0] })
                        scrollToTop()
                    }
                    else -> throw IllegalArgumentException()
                }
            }
            if (id == R.string.sort_by) {
                when {
                    value.size == 1 -> {
                        presenter.selectSortDirection(SortDirection.entries.first { it.getTitle() == value[0] })
                        scrollToTop()
                    }
                    else -> throw IllegalArgumentException()
                }
            }
        }
    }

    /**
     * title is a string resource id; its text is shown with each word capitalised.
     */
    override fun setSortDirectionTitle(title: Int) {
        assetFilterBinding.sortDirectionTextView.text = getString(title).capitalizeWords()
    }

    override fun setSortChangeTitle(title: Int) {
        assetFilterBinding.sortChangeTextView.text = getString(title).capitalizeWords()
    }

    /**
     * Builds a fresh Section of seven shimmer rows on each call.
     */
    private fun createAssetPlaceholder() =
        Section().fillDumpyLayouts(R.layout.shimmer_asset_chart, 7)

    override fun toggleSortChangeButton(enabled: Boolean) {
        assetFilterBinding.sortChangeTextView.isEnabled = enabled
    }

    override fun setTitle(title: String) {
        setTitleToolbar(title)
    }

    /**
     * Despite its name, animate only decides whether the small toolbar spinner is visible.
     */
    override fun toggleToolbarProgress(animate: Boolean) {
        titleWithProgressBinding.smallProgress.visible(animate)
    }

    override fun forceStopAnimate() {
        titleWithProgressBinding.smallProgress.visible(false)
    }

    override fun showProgress() {
        toggleSectionProgress(section, true, createAssetPlaceholder())
    }

    /**
     * During a swipe refresh only the spinner is stopped and the placeholder is left as it is;
     * otherwise the placeholder is removed.
     */
    override fun hideProgress() {
        if (swipeRefreshLayout?.isRefreshing == true) {
            swipeRefreshLayout?.isRefreshing = false
        } else {
            toggleSectionProgress(section, false, createAssetPlaceholder())
        }
    }

    /**
     * Presenter events are cleared before the fragment finishes stopping.
     */
    override fun onStop() {
        presenter.clearEvents()
        super.onStop()
    }

    /**
     * With isHideWhenEmpty false, the empty section still shows the placeholder. Setting it back
     * to true hides the section while it has no items.
     */
    private fun toggleSectionProgress(
        section: Section,
        isProgress: Boolean,
        placeHolder: Group
    ) {
        if (isProgress) {
            section.setPlaceholder(placeHolder)
            section.isHideWhenEmpty = false
        } else {
            section.removePlaceholder()
            section.isHideWhenEmpty = true
        }
    }

    /**
     * An empty list clears the section. A non-empty list is applied only while the RecyclerView is
     * idle; during a scroll it is kept in postponedItems instead. The last row's divider is
     * switched off: with three items, only the third has isNeedDivider set to false.
     */
    override fun updateItems(items: List<AssetInfoUIItem>) {
        if (items.isEmpty()) {
            section.update(emptyList(), false)
        } else {
            if (scrollingState == RecyclerView.SCROLL_STATE_IDLE) {
                val gitems = items.map { createItem(it) }
                (gitems.last() as? AssetGroupieItem)?.isNeedDivider = false
                section.update(gitems, false)
            } else {
                postponedItems = items.toMutableList()
            }
        }
    }

    override fun createItem(t: AssetInfoUIItem): GroupieItem<AssetInfoUIItem, out ViewBinding> =
        AssetGroupieItem(t)

    companion object {
        const val EXPLORE_SECTION_ID = "EXPLORE_SECTION_ID"
        const val EXPLORE_SECTION_TITLE = "EXPLORE_SECTION_TITLE"
        const val EXPLORE_SECTION_TITLE_RES = "EXPLORE_SECTION_TITLE_RES"

        // Sort strings are stored only when not null; a missing one reads back as "" through the
        // sortDirection and sortChange getters.
        fun newInstance(
            exploreSectionId: String,
            exploreSectionTitle: String,
            sortDirection: String? = null,
            sortChange: String? = null
        ): LegacyAssetListFragment {
            return LegacyAssetListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXPLORE_SECTION_ID, exploreSectionId)
                    putString(EXPLORE_SECTION_TITLE, exploreSectionTitle)
                    sortDirection?.let { putString("SORT_DIRECTION", it) }
                    sortChange?.let { putString("SORT_CHANGE", it) }
                }
            }
        }

        // Stores the title as a string resource id under EXPLORE_SECTION_TITLE_RES and sets no
        // sort arguments.
        fun newInstance(exploreSectionId: String, exploreSectionTitle: Int): LegacyAssetListFragment {
            return LegacyAssetListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXPLORE_SECTION_ID, exploreSectionId)
                    putInt(EXPLORE_SECTION_TITLE_RES, exploreSectionTitle)
                }
            }
        }
    }
}
