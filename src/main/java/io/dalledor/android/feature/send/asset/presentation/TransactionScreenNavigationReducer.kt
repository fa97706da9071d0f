/*
 * Marks the user as navigated to the send step by setting isNavigatedToSend to true, and changes
 * nothing else.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class TransactionScreenNavigationReducer :
    (SendAssetState) -> SendAssetState {

    override fun invoke(state: SendAssetState): SendAssetState = state.copy(
        isNavigatedToSend = true
    )
}
