/*
 * Defines the one-shot events the send-transaction view model posts: submission notice, link
 * sharing and pincode prompt.
 */
package io.dalledor.android.feature.send.transaction.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class SendTransactionSideEffect : SideEffect {

    object NotifyTransactionSubmitted : SendTransactionSideEffect()

    data class Share(val url: String) : SendTransactionSideEffect()

    object ShowPincode : SendTransactionSideEffect()
}
