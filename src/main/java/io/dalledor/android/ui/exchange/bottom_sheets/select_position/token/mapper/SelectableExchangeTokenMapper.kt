/*
 * Converts a token selection state into the UI state of a token picker sheet. Missing section data
 * means Loading, and an empty section yields either an empty search item or a no-assets
 * placeholder. Otherwise the section subtype picks a private overload: address sections become
 * position rows built by AddressPositionMapper, market sections become popular and other lists
 * under headers, and search sections become a flat result list. Market and search assets share one
 * per-asset overload, so chosen-row marking and contract address rules match in both.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.mapper

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.domain.interactor.exchange.settings.TokenSectionData
import io.dalledor.android.core.domain.mapper.addressFor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.EmptySearchUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.android.ui.components.models.ConnectorType
import io.dalledor.android.ui.components.models.SeparatorType
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.model.SelectableTokenUI
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.state.TokenSelectionState
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.state.TokenSelectionUIState
import io.dalledor.android.ui.portfolio.overview.mappers.AddressPositionMapper
import io.dalledor.api.chain.ChainCode

object SelectableExchangeTokenMapper {

    fun map(chainInfo: ChainInfo?,
            tokenSelectionState: TokenSelectionState,
            resourceManager: ResourceManager,
    ): TokenSelectionUIState {
        // Every branch inside let returns a non-null state, so the Loading fallback applies only
        // when tokenSectionData itself is null.
        return tokenSelectionState.tokenSectionData?.let {
            if (it.isEmpty()) {
                // An empty search gets a search-specific empty item, while any other empty section
                // is shown as having no assets yet.
                if (it is TokenSectionData.SearchSectionData) {
                    TokenSelectionUIState.SearchResults(listOf(EmptySearchUIItem()))
                } else {
                    TokenSelectionUIState.Empty(
                        listOf(EmptyPlaceholderUIItem(
                        title = R.string.no_assets_yet,
                        icon = R.drawable.ic_emoji_pallete)))
                }
            } else {
                map(
                    chainInfo,
                    it,
                    tokenSelectionState.selectedId,
                    tokenSelectionState.selectedChainCode,
                    resourceManager,
                    tokenSelectionState.isBalanceHidden,
                )
            }
        } ?: TokenSelectionUIState.Loading
    }

    /**
     * Routes by section subtype and forwards the selected id and chain code, so each row's chosen
     * flag and contract address are computed on its own.
     */
    private fun map(chainInfo: ChainInfo?,
                    tokenSectionData: TokenSectionData,
                    selectedId: String?,
                    selectedChainCode: ChainCode?,
                    resourceManager: ResourceManager,
                    isBalanceHidden: Boolean,
    ): TokenSelectionUIState {
        return when(tokenSectionData) {
            is TokenSectionData.AddressTokenSectionData -> map(
                chainInfo,
                tokenSectionData.addressPositionDBs,
                selectedId,
                selectedChainCode,
                resourceManager,
                isBalanceHidden,
            )

            is TokenSectionData.MarketSectionData -> map(chainInfo, tokenSectionData, selectedId, selectedChainCode)

            is TokenSectionData.SearchSectionData -> TokenSelectionUIState.SearchResults(tokenSectionData.searchFeed.map { asset ->
                map(chainInfo, asset, selectedId, selectedChainCode)
            })
        }
    }

    private fun map(chainInfo: ChainInfo?,
                    addressPositionDBS: List<AddressPositionDB>,
                    selectedId: String?,
                    selectedChainCode: ChainCode?,
                    resourceManager: ResourceManager,
                    isBalanceHidden: Boolean,
    ): TokenSelectionUIState.Loaded {
        // Each position must carry an asset, because the !! throws otherwise. The chosen check
        // ignores case, so a selectedId of "eth" marks an asset coded "ETH". With no selected
        // chain code, contractAddress falls back to an empty string.
        val items = addressPositionDBS.map { addressPositionDB ->
            SelectableTokenUI.SelectableAddressTokenUI(
                id = addressPositionDB.asset!!.assetCode,
                isChosen = addressPositionDB.asset!!.assetCode.equals(selectedId, true),
                contractAddress = selectedChainCode?.let { addressPositionDB.asset?.addressFor(it) } ?: "",
                addressPositionUI = AddressPositionMapper.makeAssetPosition(
                    chainInfo = chainInfo,
                    addressPositionDB = addressPositionDB,
                    resourceManager = resourceManager,
                    overviewViewType = OverviewViewType.ByProtocolExpanded,
                    separator = SeparatorType.None,
                    connector = ConnectorType.None,
                    hideBalance = isBalanceHidden)
            )
        }
        return TokenSelectionUIState.Loaded(items)
    }

    private fun map(chainInfo: ChainInfo?,
                    marketSectionData: TokenSectionData.MarketSectionData,
                    selectedId: String?,
                    selectedChainCode: ChainCode?,
    ): TokenSelectionUIState.Loaded {
        // Both lists go through the same per-asset mapping, so an asset listed in both sections is
        // marked chosen in both.
        val feed = marketSectionData.feed.map { asset -> map(chainInfo, asset, selectedId, selectedChainCode) }
        val populars = marketSectionData.populars.map { asset -> map(chainInfo, asset, selectedId, selectedChainCode) }

        // The order is a Popular header, the popular rows, an Others header, and then the feed.
        // Both headers are added even when populars is empty.
        return buildList {
            add(HeaderUIItem(title = R.string.popular))

            addAll(populars)

            add(HeaderUIItem(title = R.string.others))

            // An empty feed is taken as not yet loaded. A feed that is truly empty therefore keeps
            // showing three shimmer rows.
            if (feed.isNotEmpty()) {
                addAll(feed)
            } else {
                // Feed not loaded yet: show shimmer placeholders
                addAll(List(3) {
                    ShimmerUIItem(layoutRes = R.layout.shimmer_placeholder_asset)
                })
            }
        }.let(TokenSelectionUIState::Loaded)
    }

    private fun map(chainInfo: ChainInfo?,
                    asset: Asset,
                    selectedId: String?,
                    selectedChainCode: ChainCode?,
    ): SelectableTokenUI.SelectableSimpleTokenUI {
        // The id is lowercased through AddressUtil, but isChosen compares the raw asset code
        // ignoring case. The two therefore agree on matching.
        return SelectableTokenUI.SelectableSimpleTokenUI(
            id = AddressUtil.lowercaseAddress(asset.assetCode),
            isChosen = asset.assetCode.equals(selectedId, true),
            contractAddress = if (chainInfo?.isNativeToken(asset.assetCode) == true) {
                asset.assetCode
            } else {
                // For non-native assets, a null chain code or a null addressFor result both give
                // an empty string.
                selectedChainCode?.let { asset.addressFor(it) } ?: ""
            },
            title = asset.name,
            logo = asset.iconUrl ?: "",
            symbolsForPlaceholder = asset.symbol.take(3),
            isVerified = asset.isVerified,
            isGasToken = chainInfo?.isNativeToken(asset.assetCode) == true,
        )
    }
}
