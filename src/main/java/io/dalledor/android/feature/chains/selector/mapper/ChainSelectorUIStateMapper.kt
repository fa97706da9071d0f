/*
 * Turns a ChainSelectorState into the rows and flags the chain selector draws. In search mode it
 * picks one of three outputs: an empty-result placeholder, loading shimmers, or mapped results
 * followed by an add-network row. Otherwise it adds an optional namespace banner, then the chain
 * sections, then shimmers while no chains are loaded. Every chain row goes through map, which
 * resolves the pinned flag and delegates to AddressChainUIMapper.
 */
package io.dalledor.android.feature.chains.selector.mapper

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.feature.chains.common.mapper.AddressChainUIMapper
import io.dalledor.android.feature.chains.common.models.AddNetworkUIItem
import io.dalledor.android.feature.chains.selector.R
import io.dalledor.android.feature.chains.selector.presentation.ChainSelectorAction
import io.dalledor.android.feature.chains.selector.presentation.model.ChainNamespaceBannerUIItem
import io.dalledor.android.feature.chains.selector.state.ChainSelectorState
import io.dalledor.android.feature.chains.selector.state.ChainSelectorUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace

class ChainSelectorUIStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<ChainSelectorState, ChainSelectorUIState, ChainSelectorAction> {

    /**
     * Builds the items first, then copies the mode flags. The search bar and edit buttons both
     * follow isEditableMode, and the testnet notice shows only when testnets are disabled.
     */
    override suspend operator fun invoke(
        state: ChainSelectorState,
        actionHandler: (ChainSelectorAction) -> Unit
    ): ChainSelectorUIState {
        val searchQuery = state.searchQuery

        val items = if (state.isSearchMode) {
            // SEARCH MODE
            buildList {
                // Branches are tried in order, and only the first match adds anything. With query
                // "eth", no results and not loading, the placeholder wins. While loading with
                // shimmer enabled, shimmers win even if earlier results exist. While loading with
                // shimmer off and no results, nothing matches and the list stays empty.
                when {
                    // Empty state with call-to-action button
                    state.searchResults.isEmpty() && !searchQuery.isNullOrBlank() && !state.isLoading -> {
                        add(
                            EmptyPlaceholderUIItem(
                                title = R.string.no_results_found,
                                icon = R.drawable.ic_not_found_question,
                                subtitle = R.string.filter_with_diff_criteria,
                                actionTitle = R.string.add_network
                            )
                        )
                    }
                    // Show shimmer while loading
                    state.showShimmerSearch && state.isLoading -> {
                        // Three placeholder rows stand in for results while the search runs.
                        addAll(List(3) { ShimmerUIItem(0) })
                    }
                    // Show search results
                    !state.isLoading || state.searchResults.isNotEmpty() -> {
                        // Search rows pass the state's pinned set, so when that set is non-null it
                        // decides pin status instead of each chain's own flag.
                        addAll(
                            map(
                                entities = state.searchResults,
                                selectedChainCaip = state.selectedChain.caip,
                                isBalanceHidden = state.isBalanceHidden,
                                pinnnedChainCodes = state.pinnedChainCodes
                            )
                        )
                        // Always show "Add Network" in search mode if user typed something and searched
                        if (!searchQuery.isNullOrBlank()) {
                            // The add-network row is appended only when the query has text, so a
                            // blank query shows the results alone.
                            add(
                                AddNetworkUIItem(
                                    resourceManager.getString(R.string.add_network),
                                    iconRes = R.drawable.ic_outline_add_circle_outline_24
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // DEFAULT MODE
            buildList {
                // For Bridge, the banner appears only when zero balances are hidden.
                val isTradeBannerNeeded =
                    state.chainFilterMode == ChainFilterMode.Bridge && !state.showZeroBalances
                // Send, Trade and Ramping always get the banner, placed first above every chain
                // row.
                if (state.chainFilterMode == ChainFilterMode.Send
                    || state.chainFilterMode == ChainFilterMode.Trade
                    || isTradeBannerNeeded
                    || state.chainFilterMode == ChainFilterMode.Ramping
                ) addNamespaceBanner(state)
                // Don't show empty state without search - always show sections or shimmer
                mapSections(state)
                // Shimmers are appended after whatever mapSections added, so in editable mode
                // section rows can already appear while chains is still empty.
                if (state.chains.isEmpty()) {
                    addAll(List(3) { ShimmerUIItem(0) })
                }
            }
        }

        return ChainSelectorUIState(
            items = items,
            isAvailableNetworkButtonVisible = state.isAvailableOptionVisible,
            showEditButtons = state.isEditableMode,
            showSearchBar = state.isEditableMode,
            showTestnetNotice = !state.testnetEnabled
        )
    }


    /**
     * Produces one row per entity, in input order. A row is marked selected when its CAIP string
     * equals selectedChainCaip.
     */
    private fun map(
        entities: List<ChainInfoBalanceEntity>,
        selectedChainCaip: String?,
        pinnnedChainCodes: Set<ChainCode>? = null,
        isBalanceHidden: Boolean,
        showZeroForSupportedAlways: Boolean = false,
        displayBalance: Boolean = true
    ): List<UIItem> = entities.map {
        // A non-null pinned set overrides the entity's own isPinned. Null, which is the default
        // used by the section rows, keeps the entity's flag.
        val isPinned = when {
            pinnnedChainCodes != null -> pinnnedChainCodes.contains(it.chainInfo.chainCode)
            else -> it.chainInfo.isPinned
        }

        AddressChainUIMapper.map(
            resourceManager,
            it,
            it.chainBalanceEntity,
            selectedChainCaip == it.chainInfo.caip,
            true,
            isPinned,
            isBalanceHidden,
            showZeroForSupportedAlways,
            displayBalance
        )
    }

    /**
     * Outside editable mode only the flat chains list is shown. In editable mode, main, others and
     * testnets follow in that order, and each of the last two gets a header only when it has
     * entries.
     */
    private fun MutableList<UIItem>.mapSections(
        entity: ChainSelectorState
    ) {
        // This first group always shows zero balances for supported chains. Others and testnets
        // pass !isEditableMode instead, which is false inside the editable branch.
        addAll(
            map(
                entities = if (!entity.isEditableMode) entity.chains
                else entity.sections.main,
                selectedChainCaip = entity.selectedChain.caip,
                isBalanceHidden = entity.isBalanceHidden,
                showZeroForSupportedAlways = true
            )
        )
        if (entity.isEditableMode) {
            if (entity.sections.others.isNotEmpty()) {
                add(HeaderUIItem(R.string.other_networks))
            }
            addAll(
                map(
                    entities = entity.sections.others,
                    selectedChainCaip = entity.selectedChain.caip,
                    isBalanceHidden = entity.isBalanceHidden,
                    showZeroForSupportedAlways = !entity.isEditableMode,
                    displayBalance = true
                )
            )

            if (entity.sections.testnets.isNotEmpty()) {
                add(HeaderUIItem(R.string.testnets))
            }
            addAll(
                map(
                    entities = entity.sections.testnets,
                    selectedChainCaip = entity.selectedChain.caip,
                    isBalanceHidden = entity.isBalanceHidden,
                    showZeroForSupportedAlways = !entity.isEditableMode,
                    displayBalance = true
                )
            )
        }
    }

    /**
     * Advertises the namespace other than the one the account address belongs to.
     */
    private fun MutableList<UIItem>.addNamespaceBanner(
        entity: ChainSelectorState
    ) {
        val currentNamespace = AddressUtil.chainNamespace(entity.accountAddress)
        // An EVM address gets the Solana banner and a Solana address gets the EVM banner. Any
        // other namespace falls back to Solana.
        val bannerNamespace = when (currentNamespace) {
            ChainNamespace.EVM -> ChainNamespace.SOLANA
            ChainNamespace.SOLANA -> ChainNamespace.EVM
            else -> ChainNamespace.SOLANA
        }
        // Only SOLANA is matched explicitly, and every other value builds the EVM banner. Here
        // bannerNamespace can only be SOLANA or EVM.
        val bannerItem = when (bannerNamespace) {
            ChainNamespace.SOLANA -> {
                ChainNamespaceBannerUIItem(
                    icon = R.drawable.ic_sol,
                    title = R.string.chainSelector_solanaBanner_title
                )
            }

            else -> {
                ChainNamespaceBannerUIItem(
                    icon = R.drawable.ic_evm,
                    title = R.string.chainSelector_evmBanner_title
                )
            }
        }
        add(bannerItem)
    }
}
