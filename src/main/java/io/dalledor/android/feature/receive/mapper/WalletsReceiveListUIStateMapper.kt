/*
 * Turns the receive list state into a flat list of UI items. Each account and its pnl pair is
 * mapped through SummaryUIMapper. While the state is loading, three placeholder rows separated by
 * xs spaces are shown in place of the accounts. invoke ignores the action handler and only builds
 * this list.
 */
package io.dalledor.android.feature.receive.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListAction
import io.dalledor.android.feature.receive.state.WalletsReceiveListState
import io.dalledor.android.feature.receive.state.WalletsReceiveListUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.mappers.SummaryUIMapper
import javax.inject.Inject

internal class WalletsReceiveListUIStateMapper @Inject constructor(
    private val summaryUIMapper: SummaryUIMapper
) : UIMapper<WalletsReceiveListState,
        WalletsReceiveListUIState,
        WalletsReceiveListAction> {

    private fun mapWallets(state: WalletsReceiveListState) = buildList<UIItem> {
        val accountUIItems = state.myAccountsData.map { (account, pnl) ->
            summaryUIMapper.mapToAccountSummaryUi(account, pnl)
        }

        if (state.isLoading) {
            add(AccountLoadingUIItem)
            add(SpaceUIItem(Gap.xs))
            add(AccountLoadingUIItem)
            add(SpaceUIItem(Gap.xs))
            add(AccountLoadingUIItem)
        } else {
            addAll(accountUIItems)
            // This trailing gap of two xxxl units comes only after the accounts and never after
            // the placeholders. A state that is not loading and has no accounts still yields this
            // single space item.
            add(SpaceUIItem(Gap.xxxl + Gap.xxxl))
        }
    }

    override suspend fun invoke(
        state: WalletsReceiveListState,
        actionHandler: (WalletsReceiveListAction) -> Unit
    ) = WalletsReceiveListUIState(
        items = mapWallets(state)
    )
}
