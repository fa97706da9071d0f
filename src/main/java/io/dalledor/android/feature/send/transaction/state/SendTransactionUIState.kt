/*
 * Describes the send-transaction screen as one value: the required transaction state plus text,
 * flags and nested states for elements, animation, sound, vibration and bridge data.
 */
package io.dalledor.android.feature.send.transaction.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.feature.send.transaction.presentation.models.FinishingElementType
import io.dalledor.android.feature.send.transaction.presentation.models.PrimaryButtonDetails

/**
 * Only transactionState must be supplied; every other field defaults to null, false, an empty
 * title, a default-constructed nested state or FinishingElementType.Success. A fresh instance
 * therefore has no button and no gasback value, and has the explorer view, Ledger confirmation and
 * result background hidden. Being a data class, it is changed with copy(), and equality compares
 * every field.
 */
@ComposeImmutable
data class SendTransactionUIState(
    val transactionState: TransactionState,
    val failReason: String? = null,
    val title: String = "",
    val isTakingTooLong: Boolean = false,
    val sendTransactionUIElementsUIState: SendTransactionUIElementsUIState = SendTransactionUIElementsUIState(),
    val gasbackValue: String? = null,
    val primaryButtonDetails: PrimaryButtonDetails? = null,
    val isViewInExplorerVisible: Boolean = false,
    val sendTransactionAnimatedUIState: SendTransactionAnimatedUIState = SendTransactionAnimatedUIState(),
    val shouldShowResultBackground: Boolean = false,
    val isLedgerConfirmationVisible: Boolean = false,
    val sendTransactionSoundUIState: SendTransactionSoundUIState = SendTransactionSoundUIState(),
    val sendTransactionVibrationUIState: SendTransactionVibrationUIState = SendTransactionVibrationUIState(),
    val finishingElementType: FinishingElementType = FinishingElementType.Success,
    val bridgeData: SendTransactionBridgeDataUIState = SendTransactionBridgeDataUIState(),
    val shouldResetAnimations: Boolean = false
) : UIState
