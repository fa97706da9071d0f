/*
 * Reducer that puts the account entity given at construction into receiverEntity, leaving the rest
 * of the state as it was.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

internal class LocalReceiverReducer(
    private val entity: AccountEntity
) : (DappActionRequestState) -> DappActionRequestState {
    override operator fun invoke(
        reduceState: DappActionRequestState
    ): DappActionRequestState = reduceState.copy(
        receiverEntity = entity
    )
}
