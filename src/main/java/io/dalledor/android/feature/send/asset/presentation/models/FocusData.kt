/*
 * Two flags saying which send-screen input field should request focus; both default to off.
 */
package io.dalledor.android.feature.send.asset.presentation.models

data class FocusData(val requestRecipientFocus: Boolean = false, val requestAmountFocus: Boolean = false)
