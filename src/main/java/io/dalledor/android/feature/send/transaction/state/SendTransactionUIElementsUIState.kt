/*
 * Holds the optional left and right elements for the send-transaction screen; both default to null
 * when not set.
 */
package io.dalledor.android.feature.send.transaction.state

import io.dalledor.android.feature.send.transaction.presentation.models.SendTransactionUIElement

data class SendTransactionUIElementsUIState(
    val leftElement: SendTransactionUIElement? = null,
    val rightElement: SendTransactionUIElement? = null
)
