/*
 * Reducer that switches the token list to the collapsed by-protocol overview, returning a copy in
 * which only selectedOverviewType changes.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

object ProtocolCollapsedViewReducer : (AccountTokenListState) -> AccountTokenListState {

    override fun invoke(reduceState: AccountTokenListState): AccountTokenListState {
        return reduceState.copy(
            selectedOverviewType = OverviewViewType.ByProtocolCollapsed
        )
    }
}
