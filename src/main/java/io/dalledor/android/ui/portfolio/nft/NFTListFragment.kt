/*
 * Shows one wallet's NFTs as a two-column grid under a total-value block and an "assets" header,
 * and acts as the view that NFTListPresenter drives through NFTListMvpView calls. The adapter
 * holds a promo banner section at position 0 and the total-value section at position 1, followed
 * by the base class's `section`, whose rows come from createItem. The lifecycle order matters:
 * onViewCreated gives the presenter the address before attaching it, onPause hands it the scroll
 * position, and onDestroyView detaches it. Choices made in the options bottom sheet come back
 * through onUserOptionChanged, which turns them into a presenter reload.
 */
package io.dalledor.android.ui.portfolio.nft

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePaddingRelative
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.R
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.PaginationBaseFragment
import io.dalledor.android.core.ui.legacy.components.ClearLayoutItem
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.components.EmptyPlaceholderItem
import io.dalledor.android.data.model.ui.AddressNFTUi
import io.dalledor.android.data.model.ui.ProtocolSummaryUIItem
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.presentation.portfolio.nft.NFTListPresenter
import io.dalledor.android.ui.components.GridSpacingItemDecoration
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.portfolio.nft.items.AddressNFTItem
import io.dalledor.android.ui.portfolio.nft.items.CollectionSummaryGroupieItem
import io.dalledor.android.ui.portfolio.nft.items.ShimmerPlaceholderTotalValue
import io.dalledor.android.ui.portfolio.nft.items.TotalValueNFTItem
import io.dalledor.android.ui.portfolio.overview.filled.items.ProtocolSummaryGroupieItem
import io.dalledor.android.ui.settings.items.HeaderWithButtonsItem
import io.dalledor.data.settings.models.Currency

/**
 * Items are typed as Any because createItem picks the row type from each object's runtime class.
 */
class NFTListFragment : PaginationBaseFragment<Any, NFTListPresenter<NFTListMvpView>>(),
    NFTListMvpView,
    UserOptionChangedListener {

    override val layoutRes: Int = R.layout.fragment_nft_list

    // Height of the empty-state placeholder, 40% of the list height once laid out
    private var HEIGHT_EMPTY_ITEM: Int? = null

    /**
     * Because hideWhenEmpty is false, this section shows the ShimmerPlaceholderTotalValue shimmer
     * whenever it is empty, and updateTotalValue replaces it with one real row.
     */
    private val totalValueSection = Section()

    /**
     * Hidden while empty, so it takes no space until something adds items to it.
     */
    private val promoBannerSection = Section()

    /**
     * Kept so that onUserOptionChanged can dismiss the sheet after a price-type choice.
     */
    private var userOptionsBottomSheet: UserOptionsBottomSheet? = null

    /**
     * Kept so that rows built later in createItem start with the same hidden state that
     * toggleHideBalance gave to the rows already present.
     */
    private var isBalanceHidden: Boolean = false

    companion object {

        private const val ADDRESS_KEY = "ADDRESS_KEY"
        private const val NAME_KEY = "NAME_KEY"

        /**
         * Only non-null arguments are put into the bundle, so newInstance() with no address makes
         * the address property return null, and presenter.init receives null.
         */
        fun newInstance(address: String? = null, name: Int? = null) =
            NFTListFragment().apply {
                arguments = Bundle().apply {
                    if (address != null) putString(ADDRESS_KEY, address)
                    if (name != null) putInt(NAME_KEY, name)
                }
            }
    }

    /**
     * Read from the arguments on every access. It is null when there are no arguments or no
     * ADDRESS_KEY entry.
     */
    private val address: String?
        get() = arguments?.getString(ADDRESS_KEY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before onAttach, so the presenter knows the address before it can call back
        // into this view. setUp runs last, once both have happened.
        presenter.init(address)
        presenter.onAttach(this)
        setUp(view)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        (recyclerView?.layoutManager as? GridLayoutManager)?.let {
            val firstVisibleItemPosition =
                it.findFirstVisibleItemPosition()
            presenter.setScrollPosition(firstVisibleItemPosition)
        }
        // Clears the loading flag on the base class's pagination scroll listener when the screen
        // pauses.
        scrollListener.setLoading(false)
        super.onPause()
        presenter.onPause()
    }

    override fun hideProgress() {
        // On a pull-to-refresh, only the spinner is stopped, and that happens in a posted view
        // action. After a first load, swipe-to-refresh is enabled, and the section's header and
        // footer are hidden while it has no items.
        if (swipeRefreshLayout?.isRefreshing == true) {
            postViewAction {
                swipeRefreshLayout?.isRefreshing = false
            }
        } else {
            swipeRefreshLayout?.isEnabled = true
            section.setHideWhenEmpty(true)
        }
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun setUp(view: View) {
        setupList()

        // Posted so that it runs after layout has given swipeRefreshLayout its height, e.g. 1200
        // px gives 1200 * 4 / 10 = 480 (integer math). Placeholders built before this runs get a
        // null height.
        postViewAction {
            HEIGHT_EMPTY_ITEM = swipeRefreshLayout?.let { it.height * 4 / 10 }
        }
    }

    override fun updateEmptyState() {
        section.setPlaceholder(
            EmptyPlaceholderItem(
                EmptyPlaceholderUIItem(
                    title = R.string.no_collectibles_yet,
                    icon = R.drawable.ic_no_results_found_with_x,
                    height = HEIGHT_EMPTY_ITEM
                )
            )
        )
        // Removes the divider footer that showProgress adds.
        section.removeFooter()
    }

    override fun showNftsSoon() {
        // Empties the total-value block and the list. With hideWhenEmpty on, the total-value
        // section drops its shimmer, and the "soon" placeholder is left as the only content.
        totalValueSection.clear()
        totalValueSection.setHideWhenEmpty(true)
        section.removeHeader()
        section.clear()
        section.setPlaceholder(
            EmptyPlaceholderItem(
                EmptyPlaceholderUIItem(
                    title = R.string.nft_soon_title,
                    icon = R.drawable.ic_clock_soon,
                    height = HEIGHT_EMPTY_ITEM,
                    roundedBackgroundVisible = true
                )
            )
        )
    }

    override fun showProgress() {
        // The full shimmer is shown only when the load was not started by pull-to-refresh.
        // Updating with an empty list leaves the section empty, and with hideWhenEmpty off the
        // placeholder stays visible. The footer divider is set in both cases.
        if (swipeRefreshLayout?.isRefreshing == false) {
            setShimmerPlaceholder()
            section.setHideWhenEmpty(false)
            section.update(listOf())
        }
        section.setFooter(
            DividerItem(
                heightInPx = resources.getDimensionPixelSize(R.dimen.gap_l)
            )
        )
    }

    override fun setupList() {
        // A pull-to-refresh hands control back to the presenter, which later calls showProgress
        // and hideProgress again.
        swipeRefreshLayout?.setOnRefreshListener {
            presenter.removeAndReloadEverything()
        }

        with(totalValueSection) {
            setPlaceholder(ShimmerPlaceholderTotalValue())
            setHideWhenEmpty(false)
        }

        promoBannerSection.setHideWhenEmpty(true)

        setShimmerPlaceholder()

        // Each section is added only if the adapter does not hold it yet, so calling setupList
        // again on the same adapter cannot insert it twice. Adding them in this order puts the
        // banner at 0 and the total value at 1.
        if (mAdapter.getAdapterPosition(promoBannerSection) == RecyclerView.NO_POSITION) {
            mAdapter.add(0, promoBannerSection)
        }

        if (mAdapter.getAdapterPosition(totalValueSection) == RecyclerView.NO_POSITION) {
            mAdapter.add(1, totalValueSection)
        }

        recyclerView?.let { recycler ->
            recycler.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    recycler.resources.getDimensionPixelSize(R.dimen.gap_xs),
                    false,
                    listOf(
                        R.layout.address_nft_item,
                        R.layout.item_asset_list_header,
                        R.layout.nft_placeholder_item
                    )
                )
            )
            recycler.layoutManager =
                GridLayoutManager(requireContext(), 2).also {
                    // Groupie's spanSizeLookup asks each item for its span size, so rows that
                    // don't override it fill both columns, while grid tiles can take one.
                    it.spanSizeLookup = mAdapter.spanSizeLookup
                }
            recycler.updatePaddingRelative(
                start = recycler.resources.getDimensionPixelSize(R.dimen.gap),
                end = recycler.resources.getDimensionPixelSize(R.dimen.gap)
            )
            // With no item animator, the notifyChanged calls in toggleHideBalance redraw rows
            // without a change animation.
            recycler.itemAnimator = null
        }

        // Called only after the layout manager and decoration are set up.
        super.setupList()

        // If the section shows at most one row, the data is treated as not loaded yet, so both
        // shimmers are shown.
        if (section.itemCount <= 1) {
            showTotalValueProgress()
            showProgress()
        }

        addListBottomSpace(resources.getDimensionPixelSize(R.dimen.avatar_clickable_view_size_64dp))
    }

    private fun setShimmerPlaceholder() {
        section.setPlaceholder(
            Section().apply {
                // 0..4 is inclusive, so the placeholder holds five tiles.
                for (i in 0..4) {
                    add(ClearLayoutItem(R.layout.nft_placeholder_item))
                }
            }
        )
    }

    override fun toggleHideBalance(hide: Boolean) {
        isBalanceHidden = hide
        // Only rows already in the section are updated here. Rows created later get the flag from
        // isBalanceHidden in createItem.
        for (i in 0 until section.itemCount) {
            val item = section.getItem(i)
            if (item is AddressNFTItem) {
                item.isBalanceHidden = hide
                item.notifyChanged()
            }
            if (item is ProtocolSummaryGroupieItem) {
                item.isBalanceHidden = hide
                item.notifyChanged()
            }
        }
    }

    override fun showAssetHeader(
        showExpandOrCollapseOption: Boolean?,
        isFilterActive: Boolean,
        selectedCurrency: Currency
    ) {
        val filterIcon =
            if (isFilterActive) R.drawable.ic_setting_info_filter_on else R.drawable.ic_setting_info
        val currencyIcon =
            if (selectedCurrency == Currency.ETHER) {
                R.drawable.ic_chain_switcher
            } else {
                R.drawable.ic_currency_usd_primary
            }

        // mutableMapOf keeps insertion order, so the buttons come out as currency, filter, then
        // expand or collapse. A null showExpandOrCollapseOption adds no third button. The map is
        // keyed by drawable id, and each button calls back into the presenter.
        section.setHeader(
            HeaderWithButtonsItem(
                getString(R.string.assets),
                mutableMapOf<Int, () -> Unit>(
                    currencyIcon to {
                        presenter.onChangeCurrencyClicked()
                    },
                    filterIcon to {
                        presenter.showUserOptionsClicked()
                    }
                ).also {
                    showExpandOrCollapseOption?.let { value ->
                        if (value) {
                            it[R.drawable.ic_expand] = {
                                presenter.expandCollectionsClicked()
                            }
                        } else {
                            it[R.drawable.ic_collapse] = {
                                presenter.collapseCollectionsClicked()
                            }
                        }
                    }
                }
            )
        )
    }

    override fun showTotalValueProgress() {
        // An empty update brings back the shimmer placeholder that setupList gave this section.
        totalValueSection.update(listOf())
    }

    override fun showUserOptionsBottomSheet(
        grouping: NftGrouping,
        sorting: NftSorting,
        collectionOptions: List<OptionItemUI.Option>
    ) {
        // The group ids used here (R.string.layout, R.string.sort_by and R.string.filter_by) are
        // the keys that onUserOptionChanged later matches on. Each option's id is its own title
        // string resource.
        val options = mutableListOf<OptionItemUI>()

        options.add(OptionItemUI.OptionHeaderItemUI(R.string.layout))

        val listSegment = DalledorSegment(
            R.string.list,
            getString(R.string.list),
            grouping == NftGrouping.NONE
        )
        val collectionSegment = DalledorSegment(
            R.string.collection,
            getString(R.string.collection),
            grouping == NftGrouping.BY_CONTRACT
        )

        val layoutSegments = listOf(listSegment, collectionSegment)
        options.add(OptionItemUI.SegmentedButtonsUI(R.string.layout, layoutSegments))

        options.add(OptionItemUI.OptionHeaderItemUI(R.string.sort_by))

        val radioOptions = listOf(
            OptionItemUI.Option(
                id = R.string.sorting_by_newest,
                title = getString(R.string.sorting_by_newest),
                isActive = sorting == NftSorting.NEWEST_FIRST,
                iconUrl = null
            ),
            OptionItemUI.Option(
                id = R.string.sorting_by_oldest,
                title = getString(R.string.sorting_by_oldest),
                isActive = sorting == NftSorting.OLDEST_FIRST,
                iconUrl = null
            ),
            OptionItemUI.Option(
                id = R.string.sorting_by_price_lowest,
                title = getString(R.string.sorting_by_price_lowest),
                isActive = sorting == NftSorting.CHEAPEST_FIRST,
                iconUrl = null
            ),
            OptionItemUI.Option(
                id = R.string.sorting_by_price_highest,
                title = getString(R.string.sorting_by_price_highest),
                isActive = sorting == NftSorting.DEAREST_FIRST,
                iconUrl = null
            )
        )
        options.add(OptionItemUI.RadioGroupItemUI(R.string.sort_by, radioOptions))

        // The collection filter group is added only when there is at least one collection to
        // offer.
        if (collectionOptions.isNotEmpty()) {
            options.add(OptionItemUI.OptionHeaderItemUI(R.string.filter_by))
            options.add(
                OptionItemUI.FilterGroupItem(
                    defaultFilterTitle = getString(R.string.collection),
                    nestedOptionItem = OptionItemUI.CheckboxGroupItemUI(
                        id = R.string.filter_by,
                        options = collectionOptions,
                    ),
                    dialogTitle = getString(R.string.filter_by_collection),
                    isExpanded = false
                )
            )
        }

        // The sheet is stored before it is shown, so onUserOptionChanged can dismiss it later.
        userOptionsBottomSheet =
            UserOptionsBottomSheet.newInstance(optionItems = options)
        userOptionsBottomSheet?.run {
            show(this@NFTListFragment.childFragmentManager, tag)
        }
    }

    override fun updateTotalValue(subtitle: String, header: CharSequence) {
        // The second argument, false, turns off Groupie's move detection when the single
        // total-value row is swapped in.
        totalValueSection.update(listOf(TotalValueNFTItem(subtitle, header)), false)
    }

    override fun scrollToPosition(position: Int) {
        recyclerView?.scrollToPosition(position)
    }

    /**
     * Each map key is a group id and each value holds the selected option ids. Single-choice
     * groups must hold exactly one id, otherwise an IllegalArgumentException is thrown. A reload
     * happens only when the layout, sort and filter groups all appear in the same map. For
     * example, {layout=[list], sort_by=[newest]} with no filter_by key does nothing.
     */
    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        var sorting: NftSorting? = null
        var grouping: NftGrouping? = null
        var filterCollection: List<Int>? = null

        map.forEach {

            val radioGroupResId = it.key
            val selectedOptionResId = it.value

            if (radioGroupResId == R.string.select_price_type) {

                if (selectedOptionResId.count() != 1) {
                    throw IllegalArgumentException()
                }

                // An id that matches neither price type is ignored, and the sheet is dismissed in
                // either case.
                when (selectedOptionResId[0]) {
                    R.string.floor_price -> presenter.setPriceType(NFTPriceType.FLOOR_PRICE)
                    R.string.last_price -> presenter.setPriceType(NFTPriceType.LAST_PRICE)
                }

                userOptionsBottomSheet?.dismiss()
            }

            if (radioGroupResId == R.string.layout) {

                if (selectedOptionResId.count() != 1) {
                    throw IllegalArgumentException()
                }

                when (selectedOptionResId[0]) {
                    R.string.list -> {
                        grouping = NftGrouping.NONE
                    }
                    R.string.collection -> {
                        grouping = NftGrouping.BY_CONTRACT
                    }
                    else -> throw IllegalArgumentException()
                }
            }

            if (radioGroupResId == R.string.sort_by) {

                if (selectedOptionResId.count() != 1) {
                    throw IllegalArgumentException()
                }

                when (selectedOptionResId[0]) {
                    R.string.sorting_by_newest -> {
                        sorting = NftSorting.NEWEST_FIRST
                    }
                    R.string.sorting_by_oldest -> {
                        sorting = NftSorting.OLDEST_FIRST
                    }
                    R.string.sorting_by_price_lowest -> {
                        sorting = NftSorting.CHEAPEST_FIRST
                    }
                    R.string.sorting_by_price_highest -> {
                        sorting = NftSorting.DEAREST_FIRST
                    }
                    else -> throw IllegalArgumentException()
                }
            }

            if (radioGroupResId == R.string.filter_by) {
                // An empty selection is still a non-null list, so it does not block the reload.
                filterCollection = selectedOptionResId
            }
        }

        if (sorting != null && grouping != null && filterCollection != null) {
            // The !! operators are needed because these locals are assigned inside the forEach
            // lambda, and Kotlin cannot smart-cast captured vars that are changed that way.
            presenter.reloadWithSettings(sorting!!, grouping!!, filterCollection!!)
        }
    }

    /**
     * Maps each presenter object to a row by its runtime type. Any other type throws, and the
     * message names its simple class name.
     */
    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> =
        when (t) {
            is AddressNFTUi -> {
                AddressNFTItem(t, isBalanceHidden)
            }
            is SpaceUIItem -> {
                // DividerItem is not typed for Any, so it is cast unchecked to fit the return
                // type. Every SpaceUIItem becomes a gap_l-high divider.
                @Suppress("UNCHECKED_CAST")
                DividerItem(
                    heightInPx = resources.getDimensionPixelSize(R.dimen.gap_l)
                ) as GroupieItem<Any, out ViewBinding>
            }
            is ProtocolSummaryUIItem -> {
                // The value passed as the last argument is the gap_xs dimension in pixels. The 2
                // before it matches the grid's span count.
                val itemWidth = resources.getDimensionPixelSize(R.dimen.gap_xs)
                CollectionSummaryGroupieItem(
                    t,
                    2,
                    isBalanceHidden,
                    false,
                    null,
                    itemWidth
                )
            }
            else -> throw IllegalArgumentException("No such item expected ${t.javaClass.simpleName}")
        }

    /**
     * Only clicks on collection summaries are handled, and any other item is ignored. The !!
     * throws if that summary has no contractAddress.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        when (item) {
            is CollectionSummaryGroupieItem -> {
                presenter.onCollectionClicked(item.protocolSummaryUI.contractAddress!!)
            }
        }
    }
}
