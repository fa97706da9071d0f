/*
 * Reducer that stores a Ledger connection status and sets the review bottom sheet's proceed flag
 * to the inverse of isProceeded, so isProceeded true leaves proceeding disabled.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal class LedgerConnectionReducer(
    private val status: ConnectionStatus,
    private val isProceeded: Boolean
) : (DappActionRequestState) -> DappActionRequestState {
    override operator fun invoke(
        reduceState: DappActionRequestState
    ): DappActionRequestState = reduceState.copy(
        ledgerConnectionStatus = status,
        isReviewBottomSheetProceedEnabled = !isProceeded
    )
}
