/*
 * Pushes a new address field value into the view model's address input flow when invoked from a
 * coroutine.
 */
package io.dalledor.android.feature.send.asset.presentation

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope

private class AddressChangedEmit(
    private val model: SendAssetViewModel,
    private val address: TextFieldValue
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.addressInputState.emit(address)
    }
}
