/*
 * Turns the expanded token list state into the screen's UI state. Each group's fungible positions
 * are filtered for small balances when the setting asks, then mapped to list items where only the
 * first item of a group carries its name. Header text comes from the app response with
 * empty-string fallbacks, and the icon is withheld for the wallet section.
 */
package io.dalledor.android.feature.account.expanded.token.list.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.account.expanded.token.list.presentation.AccountExpandedTokenListAction
import io.dalledor.android.feature.account.expanded.token.list.state.AccountExpandedTokenListState
import io.dalledor.android.feature.account.expanded.token.list.state.AccountExpandedTokenListUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.mappers.FungiblePositionResponseMapper

class AccountExpandedTokenListStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<AccountExpandedTokenListState, AccountExpandedTokenListUIState, AccountExpandedTokenListAction> {

    companion object {

        /**
         * App id whose header icon is withheld.
         */
        private const val WALLET_SECTION_ID = "wallet"
    }

    override suspend fun invoke(
        state: AccountExpandedTokenListState,
        actionHandler: (AccountExpandedTokenListAction) -> Unit
    ): AccountExpandedTokenListUIState {
        val addressPositionItems = buildList<UIItem> {
            // Positions are only listed once the balance visibility is known
            state.isBalanceHidden ?: return@buildList
            // A null app response or group list leaves the item list empty.
            state.appResponse?.groups?.forEach { group ->
                val fungiblePositions = with(FungiblePositionResponseMapper) {
                    // Filtering precedes indexing, so the group name lands on the first remaining
                    // position, and a fully filtered group adds nothing.
                    group.fungiblePositions.filterOutSmallBalancesIfNeeded(hideSmallBalance = state.hideSmallBalance)
                }
                fungiblePositions.forEachIndexed { index, fungiblePosition ->
                    add(
                        with(FungiblePositionResponseMapper) {
                            // Example: three positions kept in a group give three items, with only
                            // index 0 named.
                            fungiblePosition.mapToAddressPositionUIItem(
                                groupName = if (index == 0) group.name else null,
                                isBalanceHidden = state.isBalanceHidden,
                                resourceManager = resourceManager
                            )
                        }
                    )
                }
            }
        }
        return AccountExpandedTokenListUIState(
            itemList = addressPositionItems,
            title = state.appResponse?.appInfo?.name.orEmpty(),
            formattedPercentageAllocation = state.appResponse?.percentageAllocation?.formatPercent()?.toString().orEmpty(),
            iconUrl = state.appResponse?.appInfo?.iconUrl.takeIf { state.appResponse?.appInfo?.id != WALLET_SECTION_ID },
            isRefreshing = state.isRefreshing
        )
    }

}
