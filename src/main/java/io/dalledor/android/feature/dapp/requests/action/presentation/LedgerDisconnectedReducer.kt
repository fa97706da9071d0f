/*
 * Reducer that marks the Ledger as DISCONNECTED and turns off the review bottom sheet's proceed
 * flag; its two-argument shape takes a state and a string, and the string is not read.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal object LedgerDisconnectedReducer : (DappActionRequestState, String) -> DappActionRequestState {
    override operator fun invoke(
        state: DappActionRequestState,
        s: String
    ): DappActionRequestState = state.copy(
        ledgerConnectionStatus = ConnectionStatus.DISCONNECTED,
        isReviewBottomSheetProceedEnabled = false
    )
}
