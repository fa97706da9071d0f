/*
 * Turns a ChainListState into the screen's ChainListUIState: a flat list of UI rows, a title, edit
 * and search flags, and a testnet notice flag. invoke chooses between loading shimmers, search
 * results and the sectioned default list. Both list builders append into one shared mutable list
 * and hand each chain row to mapChoices, which merges pending pin edits with each chain's stored
 * pin state. Balances are shown only when the state carries a non-blank account address.
 */
package io.dalledor.android.feature.chains.list.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.feature.chains.common.mapper.AddressChainUIMapper
import io.dalledor.android.feature.chains.common.models.AddNetworkUIItem
import io.dalledor.android.feature.chains.list.R
import io.dalledor.android.feature.chains.list.presentation.ChainListAction
import io.dalledor.android.feature.chains.list.state.ChainListState
import io.dalledor.android.feature.chains.list.state.ChainListUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.api.chain.ChainCode

import kotlin.Pair

internal class ChainListUIStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<ChainListState, ChainListUIState, ChainListAction> {

    /**
     * Maps chain entities to pinnable rows. pinnableInEditMode holds pending pin toggles keyed by
     * chain code, and a pending toggle overrides the chain's stored pin flag.
     */
    private fun mapChoices(
        list: List<ChainInfoBalanceEntity>,
        inEditMode: Boolean,
        pinnableInEditMode: List<Pair<ChainCode, Boolean>>,
        isShowBalance: Boolean = true,
        isShowSupportedZeroBalance: Boolean = false
    ): List<UIItem> {
        val items = ArrayList<UIItem>(list.size)
        list.forEach {
            val isEditPinChainInfo = it.chainInfo.isPinned
            // If a chain code appears more than once, the first matching pair wins. Null means
            // there is no pending edit for this chain.
            var isModifiedPin = pinnableInEditMode.find { pair ->
                pair.first == it.chainInfo.chainCode
            }?.second
            // The tick shows for any chain with a pending edit, even outside edit mode, and for
            // already pinned chains while editing. For example, an unpinned chain with a pending
            // true gets a tick and is shown as pinned.
            val showTick = isModifiedPin != null || (inEditMode && isEditPinChainInfo)
            isModifiedPin = isModifiedPin ?: isEditPinChainInfo
            items.add(
                AddressChainUIMapper.mapToPinnable(
                    resourceManager,
                    it,
                    it.chainBalanceEntity,
                    showTick,
                    isModifiedPin,
                    isShowBalance,
                    isShowSupportedZeroBalance
                )
            )
        }
        // An empty input list yields five shimmer rows instead of nothing, so an empty section
        // renders as loading.
        if (items.isEmpty()) {
            repeat(5) {
                items.add(ShimmerUIItem(0))
            }
        }
        return items
    }

    /**
     * Appends the main chains, then the headed "other" and testnet sections. Those headers are
     * added only when their section has entries, but an empty main section still adds shimmers.
     */
    private fun mapDefaultList(
        items: MutableList<UIItem>, state: ChainListState, isShowBalance: Boolean
    ) {
        // Supported zero balances are shown only in the main section, and only when balances are
        // shown at all.
        items.addAll(
            mapChoices(
                list = state.sections.main,
                inEditMode = state.isInEditMode,
                pinnableInEditMode = state.editPinnedChainInfos,
                isShowBalance = isShowBalance,
                isShowSupportedZeroBalance = isShowBalance
            )
        )
        if (state.sections.others.isNotEmpty()) {
            items.add(HeaderUIItem(title = R.string.other_networks))
            items.addAll(
                mapChoices(
                    list = state.sections.others,
                    inEditMode = state.isInEditMode,
                    pinnableInEditMode = state.editPinnedChainInfos,
                    isShowBalance = isShowBalance,
                    isShowSupportedZeroBalance = false
                )
            )
        }
        if (state.sections.testnets.isNotEmpty()) {
            items.add(HeaderUIItem(title = R.string.testnets))
            items.addAll(
                mapChoices(
                    list = state.sections.testnets,
                    inEditMode = state.isInEditMode,
                    pinnableInEditMode = state.editPinnedChainInfos,
                    isShowBalance = isShowBalance,
                    isShowSupportedZeroBalance = false
                )
            )
        }
    }

    /**
     * A null or blank query adds nothing, whatever the results hold.
     */
    private fun mapSearchResults(
        items: MutableList<UIItem>, state: ChainListState, isShowBalance: Boolean
    ) {
        // A non-blank query with no results shows only a not-found placeholder that offers to add
        // a network.
        if (state.searchResults.isEmpty() && !state.searchQuery.isNullOrBlank()) {
            items.add(
                EmptyPlaceholderUIItem(
                    title = R.string.no_results_found,
                    icon = R.drawable.ic_not_found_question,
                    subtitle = R.string.filter_with_diff_criteria,
                    actionTitle = R.string.add_network
                )
            )
            return
        }
        if (state.searchResults.isNotEmpty() && !state.searchQuery.isNullOrBlank()) {
            items.addAll(
                mapChoices(
                    list = state.searchResults,
                    inEditMode = state.isInEditMode,
                    pinnableInEditMode = state.editPinnedChainInfos,
                    isShowBalance = isShowBalance,
                    isShowSupportedZeroBalance = false
                )
            )
            // The add-network row always follows non-empty search results.
            items.add(
                AddNetworkUIItem(
                    title = resourceManager.getString(R.string.add_network),
                    iconRes = R.drawable.ic_outline_add_circle_outline_24
                )
            )
        }
    }

    override suspend fun invoke(
        state: ChainListState,
        actionHandler: (ChainListAction) -> Unit
    ): ChainListUIState {
        // Not-loading is checked first, so the later branches apply only while loading.
        val items = when {
            !state.isLoading -> {
                buildList {
                    if (state.isSearchMode) {
                        mapSearchResults(
                            this,
                            state,
                            !state.accountAddress.isNullOrBlank()
                        )
                    } else {
                        mapDefaultList(
                            this,
                            state,
                            !state.accountAddress.isNullOrBlank()
                        )
                    }
                }
            }
            // While a search loads with the shimmer off, existing results stay visible. With no
            // results, the list is empty instead of shimmering.
            state.isSearchMode && !state.showShimmerSearch && state.searchResults.isEmpty() -> emptyList()
            state.isSearchMode && !state.showShimmerSearch -> {
                buildList {
                    mapSearchResults(
                        items = this,
                        state = state,
                        isShowBalance = !state.accountAddress.isNullOrBlank()
                    )
                }
            }
            else -> {
                // Every other loading case, including the default list, shows five shimmer rows.
                ArrayList<UIItem>(5).apply {
                    repeat(5) {
                        add(ShimmerUIItem(0))
                    }
                }
            }
        }
        // The testnet notice appears only when testnets are disabled.
        return ChainListUIState(
            title = R.string.networks,
            uiItems = items,
            isEditMode = state.isInEditMode,
            isSearchMode = state.isSearchMode,
            showTestnetNotice = !state.isTestnetEnabled
        )
    }
}
