/*
 * Shows a paginated list of favorite assets and acts as the passive view for a FavoritesPresenter.
 * Taps on asset rows, sort buttons, the add menu item, the close icon and the top gainers link go
 * to the presenter. The presenter calls back through the FavoritesMvpView methods to fill the
 * list, relabel the sort buttons, open bottom-sheet pickers and toggle progress. onViewCreated
 * builds the toolbar, menu and list before it attaches the presenter, so every view exists before
 * the first callback arrives. The shared section moves between a shimmer placeholder, an
 * empty-state container and real asset rows.
 */
package io.dalledor.android.feature.favorite.tokens.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.bottomsheet.options.UserOptionsItemMapper
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.extensions.capitalizeWords
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.AppBarElevationScrollListener
import io.dalledor.android.core.ui.legacy.base.PaginationBaseFragment
import io.dalledor.android.core.ui.legacy.components.AssetGroupieItem
import io.dalledor.android.core.ui.legacy.databinding.AssetFilterBinding
import io.dalledor.android.core.ui.legacy.databinding.FragmentAssetPricesBinding
import io.dalledor.android.core.ui.legacy.databinding.TitleWithProgressBinding
import io.dalledor.android.core.ui.legacy.fillDumpyLayouts
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.extensions.getTitle

class FavoritesListFragment : PaginationBaseFragment<AssetInfoUIItem, FavoritesPresenter<FavoritesMvpView>>(), FavoritesMvpView {
    override val layoutRes: Int = R.layout.fragment_asset_prices

    private val binding by viewBinding(FragmentAssetPricesBinding::bind)
    /**
     * Binds the title/progress layout that sits inside the toolbar view, which supplies the avatar
     * icon and the small spinner.
     */
    private val titleWithProgressBinding by viewBinding(TitleWithProgressBinding::bind, R.id.toolbar)
    /**
     * Binds the sort filter bar, which holds the change-period and direction buttons.
     */
    private val assetFilterBinding by viewBinding(AssetFilterBinding::bind, R.id.filterButtonContainer)

    /**
     * Set only when the menu is created, so placeholder toggles made before that do nothing to it
     * through the safe calls.
     */
    private var addIcon: MenuItem? = null

    /**
     * Holds the most recently shown sort picker; each new dialog replaces the reference.
     */
    private var userOptionsBottomSheet: UserOptionsBottomSheet? = null

    override fun setUp(view: View) {
        // The fragment needs arguments; if they are missing, the !! throws NullPointerException.
        val exploreSectionId = arguments?.getInt(EXPLORE_SECTION_TITLE_RES)!!

        val title = requireContext().getString(exploreSectionId).capitalizeWords()

        setToolbar(binding.toolbar, title)
        // Falls back to the string argument only when the resource resolves to an empty title; in
        // that case the argument must be present or the !! throws.
        if (title.isEmpty()) {
            setTitleToolbar(arguments?.getString(EXPLORE_SECTION_TITLE)!!)
        }
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupMenu()
        setupList()

        // Runs after setToolbar, so this listener replaces the one setToolbar installed, and close
        // goes to the presenter instead of straight to the activity.
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

        binding.topGainers.setOnClickListener { presenter.onLinkClicked() }

        assetFilterBinding.sortChangeTextView.setOnClickListener { presenter.sortChangeClicked() }
        assetFilterBinding.sortDirectionTextView.setOnClickListener { presenter.sortDirectionClicked() }
    }

    /**
     * Only asset rows react to clicks; shimmer placeholder rows are ignored.
     */
    override val onItemClickListener: OnItemClickListener = OnItemClickListener { item, _ ->
        if (item is AssetGroupieItem) {
            presenter.assetClicked(item.model)
        }
    }

    override fun setupList() {
        // Stable ids can only be set before the adapter has observers
        if (!mAdapter.hasObservers()) {
            // RecyclerView.Adapter throws IllegalStateException when stable ids change while
            // observers are registered, so a repeated setup skips this call.
            mAdapter.setHasStableIds(true)
        }
        super.setupList()
        // Replaces the inherited scroll listener with one that raises the app bar elevation as the
        // list scrolls.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.addOnScrollListener(
            AppBarElevationScrollListener(
                binding.toolbar,
                binding.appbar
            )
        )
        // With no item animator, whole-section updates swap rows without change animations.
        binding.recyclerView.setItemAnimator(null)
        // Installs the shimmer rows before any data arrives; hideProgress removes them.
        showProgress()
        // Pull to refresh asks the presenter to reload, and hideProgress later stops the spinner.
        swipeRefreshLayout?.setOnRefreshListener { presenter.refreshData() }
    }

    private fun createAssetPlaceholder(): Section {
        // Builds seven shimmer rows as the loading placeholder.
        return Section().fillDumpyLayouts(R.layout.shimmer_asset_chart, 7)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets, views and listeners must exist before onAttach, because the presenter may call
        // back into them right away.
        setupStatusBar()
        setUp(view)
        presenter.onAttach(this)
    }

    /**
     * An empty title hides the action bar title instead of showing a blank one.
     */
    private fun setToolbar(toolbar: Toolbar?, title: String = "") {
        (activity as? BaseActivity)?.apply {
            setSupportActionBar(toolbar)
            if (title.isNotEmpty()) {
                supportActionBar?.setDisplayShowTitleEnabled(true)
                supportActionBar?.title = title.capitalizeWords()
            } else {
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
            toolbar?.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Picks one of three cases. An empty list shows the empty state. An idle list maps the items
     * to rows: three items give three AssetGroupieItem rows, and the last has no divider. A
     * scrolling list keeps the items in postponedItems, and this method leaves the section
     * unchanged.
     */
    override fun updateItems(items: List<AssetInfoUIItem>) {
        if (items.isEmpty()) {
            showPlaceholder()
            section.update(emptyList(), false)
        } else if (scrollingState == RecyclerView.SCROLL_STATE_IDLE) {
            hidePlaceholder()
            val assets = items
                .map { createItem(it) }
                .toMutableList()

            (assets.last() as? AssetGroupieItem)?.isNeedDivider = false

            section.update(assets, false)
        } else {
            hidePlaceholder()
            postponedItems = items.toMutableList()
        }
    }

    /**
     * title is a string resource id, shown with each word capitalized.
     */
    override fun setSortChangeTitle(title: Int) {
        assetFilterBinding.sortChangeTextView.text = getString(title).capitalizeWords()
    }

    override fun setSortDirectionTitle(title: Int) {
        assetFilterBinding.sortDirectionTextView.text = getString(title).capitalizeWords()
    }

    override fun toggleSortChangeButton(enabled: Boolean) {
        assetFilterBinding.sortChangeTextView.isEnabled = enabled
    }

    /**
     * Opens a fresh bottom sheet whose options mark the current direction; the choice comes back
     * through onUserOptionChanged.
     */
    override fun showSortDirectionDialog(selectedSortDirection: SortDirection) {
        val items = UserOptionsItemMapper
            .generateOptionsForSortingBy(
                resources,
                selectedSortDirection,
                false
            )
        userOptionsBottomSheet = UserOptionsBottomSheet.newInstance(items)
            .also { it.show(childFragmentManager, it.tag) }
    }

    /**
     * Same flow as the direction picker, but it lists sort periods with the current one marked.
     */
    override fun showSortDurationDialog(selectedSortDuration: SortChange) {
        val items = UserOptionsItemMapper
            .generateOptionsForSortingDuration(
                resources = resources,
                selectedSortDuration = selectedSortDuration
            )
        userOptionsBottomSheet = UserOptionsBottomSheet.newInstance(items)
            .also { it.show(childFragmentManager, it.tag) }
    }

    override fun updateSortChangeVisibility(visible: Boolean) {
        assetFilterBinding.sortChangeTextView.visible(visible)
    }

    /**
     * Keys are option group title resources, and values are the selected option title resources.
     * Each group must have exactly one value, or IllegalArgumentException is thrown. first throws
     * NoSuchElementException when no enum entry has that title. Keys other than the two handled
     * groups are ignored. After each selection the list jumps to the top, because the order
     * changes.
     */
    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        map.forEach { (key, values) ->
            when (key) {
                R.string.change -> {
                    if (values.size != 1) throw IllegalArgumentException()
                    val sortChange = SortChange.entries
                        .first { it.getTitle() == values[0] }
                    presenter.selectSortDuration(sortChange)
                    scrollToTop()
                }
                R.string.sort_by -> {
                    if (values.size != 1) throw IllegalArgumentException()
                    val sortDirection = SortDirection.entries
                        .first { it.getTitle() == values[0] }
                    presenter.selectSortDirection(sortDirection)
                    scrollToTop()
                }
            }
        }
    }

    private fun setupStatusBar() {
        // Requests an inset pass right away so the app bar's top inset is applied without waiting
        // for the next layout.
        binding.appbar.applyTopInset()
        ViewCompat.requestApplyInsets(binding.appbar)
    }

    /**
     * The empty state hides the list, the filter bar and the add icon together.
     */
    private fun showPlaceholder() {
        addIcon?.isVisible = false
        swipeRefreshLayout?.visible(false)
        binding.emptyContainer.visible(true)
        assetFilterBinding.filterButtonContainer.visible(false)
    }

    private fun hidePlaceholder() {
        // Visibility changes only when the current state differs, so repeated calls during
        // scrolling don't re-set views.
        if (swipeRefreshLayout?.visibility == View.GONE) {
            swipeRefreshLayout?.visible(true)
        }

        if (binding.emptyContainer.visibility == View.VISIBLE) {
            binding.emptyContainer.visible(false)
        }

        assetFilterBinding.filterButtonContainer.visible(true)
        addIcon?.isVisible = true
    }

    private fun setupMenu() {
        // The provider is tied to the view lifecycle at RESUMED, so the add item shows only while
        // this view is resumed and is removed when the view is destroyed.
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.favorites_menu, menu)
                    addIcon = menu.findItem(R.id.navigation_add)
                }

                override fun onMenuItemSelected(item: MenuItem): Boolean {
                    if (item.itemId == R.id.navigation_add) {
                        presenter.addFavoritesClick()
                        return true
                    }
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun loadIcon(dtoUi: AvatarUI) {
        titleWithProgressBinding.icon.loadAvatar(dtoUi)
    }

    /**
     * Always hides the spinner, whatever state the presenter last requested.
     */
    override fun forceStopAnimate() {
        titleWithProgressBinding.smallProgress.visible(false)
    }

    override fun toggleToolbarProgress(animate: Boolean) {
        titleWithProgressBinding.smallProgress.visible(animate)
    }

    override fun onResume() {
        // Sets the status bar color on every resume.
        requireActivity().window.setStatusBarColor(requireContext().color(R.color.colorBackground))
        super.onResume()
    }

    /**
     * Jumps to the first row, then defers the app bar reset through postViewAction so it runs
     * after the scroll. The bar is flattened and fully expanded.
     */
    override fun scrollToTop(animate: Boolean) {
        recyclerView?.scrollToPosition(0)
        postViewAction {
            binding.appbar.elevation = 0F
            binding.appbar.setExpanded(true, animate)
        }
    }

    override fun onStop() {
        // Pending presenter events are cleared whenever the fragment stops.
        presenter.clearEvents()
        super.onStop()
    }

    /**
     * Always reports the press as handled and leaves navigation to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun createItem(t: AssetInfoUIItem): GroupieItem<AssetInfoUIItem, out ViewBinding> {
        return AssetGroupieItem(t)
    }

    /**
     * While loading, the section shows the placeholder even with no rows; otherwise it drops the
     * placeholder and hides itself when empty.
     */
    private fun toggleSectionProgress(section: Section, isProgress: Boolean, placeHolder: Group?) {
        if (isProgress) {
            section.placeholder = placeHolder
            section.isHideWhenEmpty = false
        } else {
            section.removePlaceholder()
            section.isHideWhenEmpty = true
        }
    }

    override fun showProgress() {
        toggleSectionProgress(section, true, createAssetPlaceholder())
    }

    override fun showProgressPlaceholder() {
        // Clears the rows so that only the installed placeholder remains visible.
        section.update(emptyList(), false)
    }

    override fun hideProgress() {
        // When pull to refresh is running, only its spinner stops and the section placeholder is
        // left as it is.
        if (swipeRefreshLayout != null && swipeRefreshLayout!!.isRefreshing) {
            swipeRefreshLayout?.isRefreshing = false
        } else {
            toggleSectionProgress(section, false, createAssetPlaceholder())
        }
    }

    companion object {
        const val EXPLORE_SECTION_ID = "EXPLORE_SECTION_ID"
        const val EXPLORE_SECTION_TITLE = "EXPLORE_SECTION_TITLE"
        const val EXPLORE_SECTION_TITLE_RES = "EXPLORE_SECTION_TITLE_RES"

        /**
         * Stores only the title resource under EXPLORE_SECTION_TITLE_RES, which setUp reads back.
         */
        fun newInstance(exploreSectionTitleRes: Int): FavoritesListFragment {
            val args = Bundle()
            args.putInt(EXPLORE_SECTION_TITLE_RES, exploreSectionTitleRes)
            val fragment = FavoritesListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
