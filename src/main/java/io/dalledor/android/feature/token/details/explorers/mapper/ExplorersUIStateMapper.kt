/*
 * Turns the explorers screen state into display rows, one for each token implementation, each with
 * chain icon, name and symbol, the token address and an explorer link. Chain details are looked up
 * in tokenImplChainsMap by the implementation's chainSlug. If a chain is missing from the map, its
 * row gets empty icon and name and an empty link.
 */
package io.dalledor.android.feature.token.details.explorers.mapper

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.feature.token.details.explorers.models.ExplorerUIItem
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersAction
import io.dalledor.android.feature.token.details.explorers.state.ExplorersState
import io.dalledor.android.feature.token.details.explorers.state.ExplorersUIState
import io.dalledor.android.ui.extensions.orQuestion
import javax.inject.Inject

class ExplorersUIStateMapper @Inject constructor() :
    UIMapper<ExplorersState, ExplorersUIState, ExplorersAction> {

    override suspend operator fun invoke(
        state: ExplorersState,
        actionHandler: (ExplorersAction) -> Unit,
    ): ExplorersUIState {
        // A null token entity or a null implementation list yields an empty list of rows.
        val explorersUIItems = state.tokenEntity?.implementations?.map { tokenImplEntity ->
            val chainInfo = state.tokenImplChainsMap[tokenImplEntity.chainSlug]
            // Token page in the explorer, falling back to the explorer's base URL
            val explorerLink = if (chainInfo != null) {
                tokenImplEntity.address?.let { chainInfo.explorerTokenUrl(it) } ?: chainInfo.baseExplorerURL
            } else {
                ""
            }
            ExplorerUIItem(
                chainIconUrl = chainInfo?.iconURL.orEmpty(),
                chainName = chainInfo?.name.orEmpty(),
                chainSymbol = chainInfo?.chainSymbolShort.orQuestion(),
                addressToCopy = tokenImplEntity.address,
                addressToCopyShorted =
                    if (!tokenImplEntity.address.isNullOrBlank()) {
                        AddressUtil.shorten(tokenImplEntity.address, false)
                    } else {
                        null
                    },
                explorerLink = explorerLink.orEmpty(),
            )
        }.orEmpty()

        return ExplorersUIState(explorersUIItems)
    }
}
