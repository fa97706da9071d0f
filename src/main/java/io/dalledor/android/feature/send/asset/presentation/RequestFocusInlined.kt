package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.feature.send.asset.presentation.models.FocusData

import kotlinx.coroutines.delay

// Clears focus first, then requests it again after a short delay.
suspend inline fun SendAssetViewModel.requestFocusInlined(
    requestRecipientFocus: Boolean,
    requestAmountFocus: Boolean
) {
    // Emitting false for both fields first means that a repeated request with the same flags is
    // still a new value.
    focusState.emit(FocusData(false, false))
    // The 300 ms pause suspends the caller before focus is requested again.
    delay(300L)
    focusState.emit(FocusData(requestRecipientFocus, requestAmountFocus))
}
