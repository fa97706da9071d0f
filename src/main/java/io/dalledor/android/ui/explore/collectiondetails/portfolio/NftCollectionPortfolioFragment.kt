/*
 * Shows a collection's NFT items for an account as a two-column grid, with a header row and a
 * sorting row above the paged items. All loading and click handling goes to the presenter, which
 * is attached in onViewCreated after setUp and detached in onDestroyView. Two Groupie Sections are
 * pinned at adapter positions 0 and 1 ahead of the paged section, and the presenter fills or
 * clears them through the MvpView methods. Touches and avatar updates go to the parent fragment,
 * so this fragment must be hosted in an NftCollectionDetailsFragment, as those casts are
 * unchecked.
 */
package io.dalledor.android.ui.explore.collectiondetails.portfolio

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section

import io.dalledor.android.R
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.core.data.model.ui.explore.NftDetailsUI
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.PaginationBaseFragment
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.data.model.ui.ModePlaceholder
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.databinding.FragmentListWithoutToolbarBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.ui.components.GridSpacingItemDecoration
import io.dalledor.android.ui.components.legacy.models.PortfolioDetailsUI
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.explore.collectiondetails.container.NftCollectionDetailsFragment
import io.dalledor.android.ui.explore.collectiondetails.items.CollectionNftListNftAdapterItem
import io.dalledor.android.ui.explore.collectiondetails.items.CollectionNftListSortingAdapterItem
import io.dalledor.android.ui.explore.collectiondetails.portfolio.items.PortfolioHeaderAdapterItem
import io.dalledor.android.ui.portfolio.history.items.list.HintItem
import io.dalledor.api.chain.ChainCode

class NftCollectionPortfolioFragment :
    PaginationBaseFragment<Any, NftCollectionPortfolioPresenter<CollectionPortfolioMvpView>>(),
    UserOptionChangedListener,
    CollectionPortfolioMvpView {

    /**
     * Maps taps to presenter calls by row type. Hint and divider rows ignore taps, and NFT rows
     * react only when their model is NftDetailsUI.Success. Any other row type throws, so a new row
     * type must be added here.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        val adapterItem = item
        when (adapterItem) {
            is HintItem -> {}
            is PortfolioHeaderAdapterItem -> {
                presenter.onViewingBalanceClicked()
            }
            is CollectionNftListNftAdapterItem -> {
                (adapterItem.uiModel as? NftDetailsUI.Success)?.let { ui ->
                    presenter.onNftClicked(
                        ui.contractAddress,
                        ui.chainCode,
                        ui.tokenId
                    )
                }
            }
            is CollectionNftListSortingAdapterItem -> {
                presenter.onPriceSortingClicked()
            }
            is DividerItem -> {}
            else -> throw IllegalArgumentException("No such item expected ${adapterItem::class.java.simpleName}")
        }
    }

    /**
     * Binds lazily to the view that already exists through requireView, so it is usable only while
     * the view is alive.
     */
    private val binding: FragmentListWithoutToolbarBinding by viewBinding { fragment ->
        FragmentListWithoutToolbarBinding.bind(fragment.requireView())
    }

    /**
     * requireArguments throws if the fragment was made without the bundle that newInstance sets.
     */
    override fun arguments(): Bundle = requireArguments()

    /**
     * Holds at most one header row. setupList keeps it at adapter position 0.
     */
    private val portfolioHeaderSection = Section()
    /**
     * Holds at most one sorting row, kept at adapter position 1.
     */
    private val sortingSection = Section()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and sections are set up before the presenter attaches, so updates pushed on
        // attach or loadData have rows to land in.
        setUp(view)
        presenter.onAttach(this)
        presenter.loadData()
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter calls into a view whose binding is being torn
        // down.
        presenter.onDetach()
        super.onDestroyView()
    }

    override val layoutRes: Int = R.layout.fragment_list_without_toolbar

    /**
     * Also used by the header and sorting updates. For example, a SortingTypeUI becomes the
     * sorting row. Unknown types throw.
     */
    override fun createItem(t: Any): GroupieItem<Any, *> = when (t) {
        is PortfolioDetailsUI -> PortfolioHeaderAdapterItem(t)
        is NftDetailsUI -> CollectionNftListNftAdapterItem(t)
        is SortingTypeUI -> CollectionNftListSortingAdapterItem(t)
        else -> throw IllegalArgumentException("No such item expected ${t::class.java.simpleName}")
    }

    override fun hidePortfolioDetailsSection() {
        // Only the section's items are removed; the section stays at position 0, so a later header
        // update shows again in the same place.
        portfolioHeaderSection.clear()
    }

    override fun hidePriceSortingSection() {
        sortingSection.clear()
    }

    /**
     * Keys are option-group string ids and values are the chosen option ids. Only the first choice
     * under sort_by is used, so {sort_by: [sorting_by_oldest]} gives OLDEST. Other keys are
     * ignored, while an empty list or an unknown option throws.
     */
    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        for ((key, value) in map.entries) {
            when (key) {
                R.string.sort_by -> when (value[0]) {
                    R.string.sorting_by_newest -> {
                        presenter.onSortingTypeUpdated(SortingTypeUI.RECENTLY_ADDED)
                    }
                    R.string.sorting_by_oldest -> {
                        presenter.onSortingTypeUpdated(SortingTypeUI.OLDEST)
                    }
                    else -> throw IllegalArgumentException()
                }
            }
        }
    }

    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun setUp(view: View) {
        setupList()
        // Pull-to-refresh is off, so data changes only come through the presenter.
        binding.swipeRefresh.isEnabled = false
    }

    override fun setupList() {
        // Lets the parent container react to touches on the list
        binding.recyclerView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_UP) {
                (parentFragment as NftCollectionDetailsFragment).onListTouched()
            }
            // Returning false leaves the event unconsumed, so the list still scrolls normally.
            false
        }
        // Checking the position keeps each section added once, at 0 and 1, when setupList runs
        // again on the same adapter.
        if (mAdapter.getAdapterPosition(portfolioHeaderSection) == -1) {
            mAdapter.add(0, portfolioHeaderSection)
        }
        if (mAdapter.getAdapterPosition(sortingSection) == -1) {
            mAdapter.add(1, sortingSection)
        }
        recyclerView?.apply {
            val spacing = context.dimen(R.dimen.gap_xs)
            val layoutList = listOf(
                R.layout.adapter_item_portfolio_header,
                R.layout.adapter_item_nft_collection_price_sorting,
                R.layout.adapter_item_collection_list_nft_asset,
                R.layout.adapter_item_shimmer_collection_list_nft_asset
            )
            // The span count of 2 matches the GridLayoutManager below; the layout list tells the
            // decoration which row layouts it covers.
            addItemDecoration(GridSpacingItemDecoration(2, spacing, true, layoutList))
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // Groupie's lookup lets each item decide how many of the two columns it fills.
                spanSizeLookup = mAdapter.spanSizeLookup
            }
            setPaddingRelative(
                context.dimen(R.dimen.gap_xs),
                paddingTop,
                context.dimen(R.dimen.gap_xs),
                paddingBottom
            )
            // With no animator, the in-place notifyChanged updates of the header and sorting rows
            // rebind without change animations.
            itemAnimator = null
        }
        // The base setup runs after the sections and the layout manager are in place.
        super.setupList()
    }

    override fun showSortingTypeBottomSheet(items: List<OptionItemUI>) {
        UserOptionsBottomSheet.newInstance(items).also {
            // Showing it through childFragmentManager ties the sheet's lifetime to this fragment.
            it.show(childFragmentManager, it.tag)
        }
    }

    /**
     * Only NoResults adds a hint to the paged section; other modes add nothing, but the section is
     * still notified.
     */
    override fun updateEmptyPlaceholder(modePlaceholder: ModePlaceholder) {
        when (modePlaceholder) {
            ModePlaceholder.NoResults -> {
                section.add(HintItem(R.string.no_collection_nfts_portfolio, 2))
            }
            else -> {}
        }
        section.notifyChanged()
    }

    override fun updateProfileHeaderSection(profileDetailsUi: PortfolioDetailsUI) {
        // The first call adds the row; later calls swap the uiModel on the same row and notify, so
        // the row is rebound rather than replaced.
        if (portfolioHeaderSection.itemCount == 0) {
            portfolioHeaderSection.add(createItem(profileDetailsUi))
        } else {
            portfolioHeaderSection.getItem(0).let {
                (it as PortfolioHeaderAdapterItem).uiModel = profileDetailsUi
                portfolioHeaderSection.notifyChanged()
            }
        }
    }

    override fun updateSortingTypeSection(sorting: SortingTypeUI) {
        if (sortingSection.itemCount == 0) {
            sortingSection.add(createItem(sorting))
        } else {
            // The cast relies on this section holding only the sorting row.
            sortingSection.getItem(0).let {
                (it as CollectionNftListSortingAdapterItem).uiModel = sorting
                sortingSection.notifyChanged()
            }
        }
    }

    override fun updateToolbarAccountAvatar(avatarDtoUi: AvatarUI) {
        (parentFragment as NftCollectionDetailsFragment).updateAccountAvatar(avatarDtoUi)
    }

    override fun removeShimmerItems() {
        // Clears every item in the paged section, not only the shimmer rows.
        section.clear()
    }

    /**
     * Entry point for the parent to switch accounts; it only forwards the call to the presenter.
     */
    fun onNewAccountSelected(accountAddress: String) {
        presenter.onNewAccountSelected(accountAddress)
    }

    /**
     * Reads the presenter's current account, which may be null.
     */
    fun getSelectedAccountAddress(): String? {
        return presenter.selectedAccountAddress
    }

    companion object {
        /**
         * Wallet address and avatar URL may be null; the bundle is what arguments() later returns
         * to the base class.
         */
        fun newInstance(
            collectionId: String,
            collectionChainCode: ChainCode,
            walletAddress: String?,
            avatarUrl: String?
        ):
            NftCollectionPortfolioFragment {
            return NftCollectionPortfolioFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_COLLECTION_ID", collectionId)
                    putString("KEY_ACCOUNT_ADDRESS", walletAddress)
                    putString("KEY_ACCOUNT_AVATAR_URL", avatarUrl)
                    putString("KEY_ACCOUNT_AVATAR_URL", avatarUrl)
                    putChainCode(collectionChainCode)
                }
            }
        }
    }
}
