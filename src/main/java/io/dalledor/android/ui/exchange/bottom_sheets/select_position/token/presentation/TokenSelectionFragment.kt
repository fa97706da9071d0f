/*
 * Shows a list of tokens and address positions to choose from inside an address-position selection
 * bottom sheet. A presenter does the work: setUp passes it the asset code, exchange mode, optional
 * send flag and chain code from the arguments that newInstance writes, and then attaches this
 * view. Models arrive through updateItems, and createItem turns each one into a Groupie item in a
 * single section. While loading, the section shows four shimmer rows. A click sends the item's
 * model to the presenter. dismiss publishes the chosen asset code as a fragment result and closes
 * the parent sheet.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.xwray.groupie.OnItemClickListener

import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.legacy.base.DividersItemDecoration
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.components.ClearLayoutItem
import io.dalledor.android.core.ui.legacy.components.EmptyPlaceholderItem
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.setDefaultPlaceholder
import io.dalledor.android.databinding.ExchangeHeaderPayTokenBinding
import io.dalledor.android.databinding.FragmentListWithoutToolbarBinding
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.EmptySearchUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.AddressPositionSelectionBottomSheet
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.model.SelectableTokenUI
import io.dalledor.android.ui.exchange.items.AddressPositionSelectableItem
import io.dalledor.android.ui.exchange.items.TokenSelectableItem
import io.dalledor.android.ui.portfolio.history.items.list.EmptySearchItem
import io.dalledor.api.chain.ChainCode

import javax.inject.Inject

class TokenSelectionFragment :
    ListFragment<Any>(),
    TokenSelectionMvpView {
    @Inject
    lateinit var presenter: TokenSelectionPresenter<TokenSelectionMvpView>

    override val layoutRes = R.layout.fragment_list_without_toolbar

    private val viewBinding by viewBinding(FragmentListWithoutToolbarBinding::bind)

    /**
     * Each UI model type maps to one item class, and any other model type throws
     * NotImplementedError. The cast at the end lets items with different binding types share the
     * section's Any-typed item slot.
     */
    override fun createItem(model: Any): GroupieItem<Any, out ViewBinding> = when (model) {
        is SelectableTokenUI.SelectableSimpleTokenUI -> TokenSelectableItem(model)
        is SelectableTokenUI.SelectableAddressTokenUI -> AddressPositionSelectableItem(model)
        is HeaderUIItem -> HeaderItem(model.title)
        is ShimmerUIItem -> ClearLayoutItem(model.layoutRes)
        is EmptySearchUIItem -> EmptySearchItem(model)
        is EmptyPlaceholderUIItem -> EmptyPlaceholderItem(model)
        else -> throw NotImplementedError()
    } as GroupieItem<Any, out ViewBinding>

    override var searchQuery: String = ""

    override lateinit var searchView: SearchView

    override var isForceUpdate: Boolean = false

    override var isFirstExpand = false

    override var isSearchMode = false

    /**
     * Stays null until the posted action in setUp runs. It also stays null if swipeRefreshLayout
     * is null. For a height of 1000 px it becomes 1000 - 100 = 900.
     */
    var HEIGHT_EMPTY_ITEM: Int? = null

    /**
     * newInstance stores exchangeMode.toString(), and valueOf reads it back. A missing or
     * unmatched value throws on first access.
     */
    val exchangeMode by lazy {
        ExchangeMode.valueOf(requireArguments().getString("EXCHANGE_MODE")!!)
    }

    /**
     * Only the two selectable item types react to a click. Headers, shimmer rows and placeholders
     * do nothing.
     */
    override val onItemClickListener = OnItemClickListener { item, view ->
        if (item is AddressPositionSelectableItem) {
            presenter.itemClicked(item.model)
        }

        if (item is TokenSelectableItem) {
            presenter.itemClicked(item.model)
        }
    }

    override fun setUp(view: View) {
        // init must run before onAttach. If no chain code was passed, unknownChainCode is used.
        // The send flag stays null when the caller gave none.
        presenter.init(
            assetCode,
            exchangeMode,
            isSendMode(),
            argsChainCode() ?: unknownChainCode,
            emptyList()
        )
        presenter.onAttach(this)

        setupList()

        // Goes through postViewAction, so the height is read after setUp returns rather than
        // during it.
        postViewAction {
            // 90% of the list height
            HEIGHT_EMPTY_ITEM = swipeRefreshLayout?.height?.let { it - (it / 10) }
        }
    }

    override fun setupList() {
        mAdapter.setOnItemClickListener(onItemClickListener)
        // A position of -1 means the section is not in the adapter yet. This check keeps a repeat
        // call from adding it twice.
        if (mAdapter.getAdapterPosition(section) == -1) {
            mAdapter.add(section)
        }

        viewBinding.recyclerView.apply {
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Dividers are drawn only for rows that use the two token layouts.
            addItemDecoration(
                DividersItemDecoration(
                    requireContext(),
                    R.color.colorDivider,
                    horizontalPaddingDp = 12f,
                    topPaddingDp = 6f,
                    bottomPaddingDp = 6f,
                    layoutsForDividers = listOf(R.layout.simple_token_item, R.layout.address_asset_item)
                )
            )
            adapter = mAdapter
            itemAnimator = null
        }

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a downward scroll (positive dy) hides the keyboard.
                if (dy > 0) {
                    hideKeyboard()
                }
            }
        })

        // At first the section keeps its four shimmer rows visible while empty. showProgress does
        // the same, and hideProgress switches it to hide when empty.
        section.setHideWhenEmpty(false)
        section.setDefaultPlaceholder(
            R.layout.shimmer_placeholder_asset,
            4
        )
    }

    /**
     * Returns null when the key is absent, so "not given" stays separate from false. newInstance
     * writes the key only for a non-null flag.
     */
    private fun isSendMode(): Boolean? {
        return if (requireArguments().containsKey("IS_SEND_MODE")) {
            requireArguments().getBoolean("IS_SEND_MODE")
        } else {
            null
        }
    }

    override fun updateItems(items: List<Any>) {
        // The false argument tells Groupie's Section.update not to detect moves when it diffs the
        // new list.
        section.update(items.map { createItem(it) }, false)
    }

    override fun scrollToTop() {
        // Posted on viewHandler. onPause clears that handler, so a scroll still pending at pause
        // is dropped.
        viewHandler.post {
            viewBinding
                .recyclerView
                .scrollToPosition(
                    0
                )
        }
    }

    override fun showProgress() {
        section.setHideWhenEmpty(false)
        section.setDefaultPlaceholder(
            R.layout.shimmer_placeholder_asset,
            4
        )
        // An empty body makes the section show its four shimmer placeholder rows.
        section.update(listOf())
    }

    override fun hideProgress() {
        // From now on the section hides itself when empty, so an empty result shows no shimmer.
        section.setHideWhenEmpty(true)
    }

    override fun hideKeyboard() {
        (activity as BaseActivity).hideKeyboard()
    }

    override fun searchChanges() {
    }

    override fun updateSearchText(text: String) {
    }

    override fun setHideable(hide: Boolean) {
    }

    override fun setCollapsedState() {
        // Collapses the list by setting its height to zero. setExpandedState does not restore that
        // height.
        viewBinding.root.updateLayoutParams { height = 0 }
    }

    override fun setExpandedState() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data reloads each time the fragment comes back to the
        // foreground.
        presenter.loadInfo()
    }

    override fun onDestroyView() {
        // The presenter detaches before the view is destroyed.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onPause() {
        hideKeyboard()
        // Removes every pending callback and message on viewHandler, not just the scroll.
        viewHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun dismiss(assetCode: String) {
        // The result key and the bundle key are both "ASSET_CODE". A listener must be registered
        // on the activity's supportFragmentManager to receive it. The cast below throws if the
        // parent is not AddressPositionSelectionBottomSheet.
        requireActivity().supportFragmentManager.setFragmentResult(
            "ASSET_CODE",
            bundleOf(
                "ASSET_CODE" to assetCode
            )
        )
        (parentFragment as AddressPositionSelectionBottomSheet).dismiss()
    }

    /**
     * Read fresh from the arguments on each access. It throws if newInstance's ASSET_CODE entry is
     * missing.
     */
    private val assetCode: String
        get() = requireArguments().getString("ASSET_CODE")!!

    companion object {
        fun newInstance(
            @StringRes nameKey: Int,
            assetCode: String,
            exchangeMode: ExchangeMode,
            isSendMode: Boolean? = null,
            chainCode: ChainCode
        ) = TokenSelectionFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt("NAME_KEY", nameKey)
                    putString("ASSET_CODE", assetCode)
                    putString("EXCHANGE_MODE", exchangeMode.toString())
                    putChainCode(chainCode)

                    // The key is only written for a non-null flag, which is what lets isSendMode
                    // return null.
                    isSendMode?.let {
                        putBoolean("IS_SEND_MODE", it)
                    }
                }
            }
    }

    /**
     * Passes the string resource id both to the GroupieItem constructor and to the header text
     * when the row is bound.
     */
    private class HeaderItem(val title: Int) :
        GroupieItem<Any, ExchangeHeaderPayTokenBinding>(title) {
        override fun getLayout() = R.layout.exchange_header_pay_token

        override val bindingFactory: (View) -> ExchangeHeaderPayTokenBinding
            get() = ExchangeHeaderPayTokenBinding::bind

        override fun bind(viewHolder: ExchangeHeaderPayTokenBinding, position: Int) {
            viewHolder.header.setText(title)
        }
    }
}
