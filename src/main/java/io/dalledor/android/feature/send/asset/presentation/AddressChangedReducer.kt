/*
 * Builds a state transformer that replaces only the typed address text, leaving the recipient and
 * the rest of the state unchanged.
 */
package io.dalledor.android.feature.send.asset.presentation

import androidx.compose.ui.text.input.TextFieldValue

import io.dalledor.android.feature.send.asset.state.SendAssetState

private class AddressChangedReducer(private val address: TextFieldValue) : (SendAssetState) -> SendAssetState {
    /**
     * Only the text is stored, so the cursor and selection carried by the field value are dropped.
     */
    override fun invoke(state: SendAssetState): SendAssetState = state.copy(
        addressInputState = state.addressInputState.copy(
            inputAddress = address.text
        )
    )
}
