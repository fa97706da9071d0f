/*
 * Sets the token input's balance-hidden flag to the value given at construction.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class HiddenBalanceReducer(
    private val hidden: Boolean
) : (SendAssetState) -> SendAssetState {

    override fun invoke(state: SendAssetState): SendAssetState {
        val tokenInputState = state.tokenInputState
        // Only that flag is replaced, and the rest of the token input and the outer state are
        // copied unchanged.
        val updatedTokenInputState = tokenInputState.copy(isBalanceHidden = hidden)

        return state.copy(
            tokenInputState = updatedTokenInputState
        )
    }
}
