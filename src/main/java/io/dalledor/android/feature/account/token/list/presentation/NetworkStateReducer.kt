/*
 * Reducer that copies the current connectivity into the token list state.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.network.base.hasInternet
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

class NetworkStateReducer(
    private val state: NetworkConnectivityProvider.NetworkState
) : (AccountTokenListState) -> AccountTokenListState {
    override fun invoke(reduceState: AccountTokenListState): AccountTokenListState {
        // Only hasInternet changes; its value comes from the given NetworkState through the
        // hasInternet extension, and every other field is left untouched.
        return reduceState.copy(
            hasInternet = state.hasInternet()
        )
    }
}
