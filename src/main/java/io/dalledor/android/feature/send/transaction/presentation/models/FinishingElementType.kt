package io.dalledor.android.feature.send.transaction.presentation.models

/**
 * What replaces the moving assets once the flow ends: a success or error badge, or, for a bridge,
 * the destination element still on its way.
 */
sealed class FinishingElementType {
    object Success : FinishingElementType()
    object Error : FinishingElementType()
    data class SendTransactionUIElementItem(val asset: SendTransactionUIElement) : FinishingElementType()
}
