/*
 * Turns the list state into the UI state the screen draws. Each account pair becomes a summary
 * item, and the loading, error and content flags are copied across unchanged.
 */
package io.dalledor.android.feature.wallets.list.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.feature.wallets.list.presentation.MyWalletsListAction
import io.dalledor.android.feature.wallets.list.state.MyWalletsListState
import io.dalledor.android.feature.wallets.list.state.MyWalletsListUIState
import io.dalledor.android.ui.mappers.SummaryUIMapper
import javax.inject.Inject

class MyWalletsListUIStateMapper @Inject constructor(private val summaryUIMapper: SummaryUIMapper) :
    UIMapper<MyWalletsListState, MyWalletsListUIState, MyWalletsListAction> {

    override suspend fun invoke(
        state: MyWalletsListState,
        actionHandler: (action: MyWalletsListAction) -> Unit
    ): MyWalletsListUIState {
        // Keeps the order of the accounts, and an empty list gives an empty summary list; each
        // pair's first and second values are passed in that order.
        val summaryData = state.myAccountsData.map {
            summaryUIMapper.mapToAccountSummaryUi(it.first, it.second)
        }
        // The arguments are positional, so the flags must stay in the order loading, error,
        // content to match the constructor.
        return MyWalletsListUIState(
            summaryData,
            state.isLoading,
            state.isError,
            state.isContent
        )
    }
}
