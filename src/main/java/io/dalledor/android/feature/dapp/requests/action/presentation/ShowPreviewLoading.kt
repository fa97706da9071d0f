/*
 * Reducer that turns on the preview loading flag in a copy of the state and leaves all other
 * fields unchanged.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState

object ShowPreviewLoading : (DappActionRequestState) -> DappActionRequestState {
    override fun invoke(state: DappActionRequestState): DappActionRequestState =
        state.copy(isLoadingPreview = true)
}
