/*
 * Shows a paginated, selectable list of NFTs inside a bottom sheet, driven by an NFTListPresenter.
 * onViewCreated configures the presenter from the fragment arguments and then attaches the view;
 * onDestroyView detaches it. The presenter then calls back into this view to show shimmer or
 * refresh progress, empty placeholders and items. Picking an NFT ends in dismiss, which publishes
 * the asset code as a fragment result and closes the parent sheet. Header, total-value, options
 * and scroll callbacks are accepted but ignored.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding

import com.xwray.groupie.OnItemClickListener

import io.dalledor.android.R
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.PaginationBaseFragment
import io.dalledor.android.core.ui.legacy.components.EmptyPlaceholderItem
import io.dalledor.android.core.ui.legacy.setDefaultPlaceholder
import io.dalledor.android.data.model.ui.AddressNFTUi
import io.dalledor.android.data.model.ui.ProtocolSummaryUIItem
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.dp
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.presentation.portfolio.nft.NFTListPresenter
import io.dalledor.android.ui.common.SimpleHeaderItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.portfolio.nft.items.SmallAddressNftItem
import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency

class NFTSelectionFragment :
    PaginationBaseFragment<Any, NFTListPresenter<NFTSelectionMvp>>(), NFTSelectionMvp {

    /**
     * Passed to each SmallAddressNftItem built in createItem, so items created after
     * toggleHideBalance match the current setting.
     */
    private var isBalanceHidden = false
    /**
     * Stays null until the posted measurement in setUp runs, so placeholders built before then get
     * a null height.
     */
    private var HEIGHT_EMPTY_ITEM: Int? = null

    override val layoutRes: Int = R.layout.fragment_list_without_toolbar

    /**
     * Only NFT rows react to clicks, and each row's own onClickAction decides what happens;
     * headers and placeholders are ignored.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        if (item is SmallAddressNftItem) {
            item.addressNFTUI.onClickAction.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init runs before onAttach, so the presenter has its address, mode and chain before any
        // view callback. A missing ADDRESS_KEY argument becomes an empty string.
        presenter.init(
            address = address.orEmpty(),
            isSelectionMode = requireArguments().getBoolean(ARG_IS_SELECTION_MODE),
            chainCode = argsChainCode()
        )
        presenter.onAttach(this)
        updateWithoutDiffUtils = true
        setUp(view)
    }

    /**
     * Read from the arguments on every access; it is null when newInstance was called without an
     * address.
     */
    private val address: String?
        get() = requireArguments().getString("ADDRESS_KEY")

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // Clears the scroll listener's loading flag before the base onPause and the presenter's
        // onPause run.
        scrollListener.setLoading(false)
        super.onPause()

        presenter.onPause()
    }

    /**
     * In a pull-to-refresh, only the spinner is stopped, on a posted view action. Otherwise swipe
     * is re-enabled, the shimmer set by showProgress is removed, and the section hides while it is
     * empty.
     */
    override fun hideProgress() {
        if (swipeRefreshLayout?.isRefreshing == true) {
            postViewAction {
                swipeRefreshLayout?.isRefreshing = false
            }
        } else {
            swipeRefreshLayout?.isEnabled = true

            section.removePlaceholder()
            section.setHideWhenEmpty(true)
        }
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun setUp(view: View) {
        setupList()

        // Empty placeholder takes 90% of the list height, measured once laid out
        postViewAction {
            // For a 1005 px list, 1005 / 10 = 100 by integer division, leaving 905 px. The result
            // is null if there is no swipeRefreshLayout.
            HEIGHT_EMPTY_ITEM = swipeRefreshLayout?.height?.let {
                val decrease = it / 10
                it - decrease
            }
        }
    }

    /**
     * Unlike showNftsSoon, this does not clear the section before setting the placeholder.
     */
    override fun updateEmptyState() {
        section.setPlaceholder(
            EmptyPlaceholderItem(
                EmptyPlaceholderUIItem(
                    title = R.string.no_nfts_yet,
                    icon = R.drawable.ic_emoji_pallete,
                    height = HEIGHT_EMPTY_ITEM
                )
            )
        )
    }

    override fun showNftsSoon() {
        // Existing rows are removed, so only the "soon" placeholder remains.
        section.clear()
        section.setPlaceholder(
            EmptyPlaceholderItem(
                EmptyPlaceholderUIItem(
                    title = R.string.nft_soon_title,
                    icon = R.drawable.ic_clock_soon,
                    height = HEIGHT_EMPTY_ITEM
                )
            )
        )
    }

    override fun showProgress() {
        // Skipped during pull-to-refresh, so the swipe spinner is the only indicator; otherwise
        // four shimmer rows are shown.
        if (swipeRefreshLayout?.isRefreshing == false) {
            section.setDefaultPlaceholder(
                layoutRes = R.layout.shimmer_placeholder_asset,
                placeholderCount = 4,
            )
        }
    }

    override fun setupList() {
        swipeRefreshLayout?.setOnRefreshListener {
            presenter.refreshData()
        }

        recyclerView?.run {
            // Start and end padding both use the gap dimension, while top and bottom keep their
            // current values.
            val dimen = requireContext().dimen(R.dimen.gap)
            setPaddingRelative(
                dimen,
                paddingTop,
                requireContext().dimen(R.dimen.gap),
                paddingBottom
            )
            // With no item animator, notifyChanged calls from toggleHideBalance redraw rows
            // without change animations.
            itemAnimator = null
        }
        super.setupList()

        // An empty section after the base setup gets the shimmer placeholder at once.
        if (section.itemCount < 1) {
            showProgress()
        }
    }

    /**
     * This and the callbacks below are required by NFTListMvpView, but the selection list shows no
     * header, totals, options or programmatic scroll.
     */
    override fun showAssetHeader(
        showExpandOrCollapseOption: Boolean?,
        isFilterActive: Boolean,
        selectedCurrency: Currency
    ) {
        // do nothing
    }

    override fun showTotalValueProgress() {
        // do nothing
    }

    override fun showUserOptionsBottomSheet(
        grouping: NftGrouping,
        sorting: NftSorting,
        collectionOptions: List<OptionItemUI.Option>
    ) {
        // show option is not supported
    }

    override fun updateTotalValue(subtitle: String, header: CharSequence) {
        // do nothing
    }

    override fun scrollToPosition(position: Int) {
        // do nothing
    }

    override fun dismiss(assetCode: String) {
        // The result goes to the activity's fragment manager under "ASSET_CODE" and carries
        // PositionType.NFT, so a listener can tell it apart from a token pick. The fragment must
        // be hosted in AddressPositionSelectionBottomSheet, or the cast below throws.
        requireActivity().supportFragmentManager.setFragmentResult(
            "ASSET_CODE",
            bundleOf(
                "ASSET_CODE" to assetCode,
                "ASSET_POSITION_TYPE" to PositionType.NFT
            )
        )

        (parentFragment as AddressPositionSelectionBottomSheet).dismiss()
    }

    /**
     * Rows take the current hidden-balance flag, and protocol summaries become headers whose count
     * is the share. Any other type throws.
     */
    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> = when (t) {
        is AddressNFTUi -> SmallAddressNftItem(t, isBalanceHidden)
        is ProtocolSummaryUIItem -> SimpleHeaderItem(
            t.name,
            count = t.share,
            paddingTop = 8.dp,
            paddingBottom = 4.dp,
            paddingHorizontal = 14.dp
        )
        else -> throw IllegalArgumentException("Unknown item $t")
    }

    override fun toggleHideBalance(hide: Boolean) {
        isBalanceHidden = hide
        // Rows already in the section are updated in place and redrawn; headers have no balance
        // and are left unchanged.
        for (index in 0 until section.itemCount) {
            when (val item = section.getItem(index)) {
                is SmallAddressNftItem -> {
                    item.isBalanceHidden = hide
                    item.notifyChanged()
                }
                is SimpleHeaderItem -> {
                    // do nothing
                }
            }
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onViewCreated.
         */
        const val ARG_IS_SELECTION_MODE = "ARG_IS_SELECTION_MODE"

        fun newInstance(
            address: String? = null,
            @StringRes name: Int? = null,
            isSelectionMode: Boolean = false,
            chainCode: ChainCode
        ): NFTSelectionFragment {
            val fragment = NFTSelectionFragment()
            // The chain code is stored as its string form, while address and name are added only
            // when they are non-null.
            val bundle = bundleOf(
                ARG_IS_SELECTION_MODE to isSelectionMode,
                "CHAIN_CODE" to chainCode.toString()
            )
            address?.let {
                bundle.putString("ADDRESS_KEY", it)
            }
            name?.let {
                bundle.putInt("NAME_KEY", it)
            }

            fragment.arguments = bundle

            return fragment
        }
    }
}
