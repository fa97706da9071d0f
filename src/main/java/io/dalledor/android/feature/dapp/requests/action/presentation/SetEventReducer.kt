/*
 * Reducer that replaces the state's dappActionEvent with the event given at construction and keeps
 * every other field of the state.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

class SetEventReducer(private val event: DappActionEvent) :
    (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState = state.copy(dappActionEvent = event)
}
