/*
 * Holds the state behind the speed-up-or-cancel screen for a pending transaction. It covers the
 * pending action, the gas price with its fiat value and the fiat value already used, the chosen
 * action, the paying asset, signing progress, an error reason, the wallet provider and the ledger
 * connection status. As a data class, it is changed by copying.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.PendingHistoryAction
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction
import java.math.BigDecimal

/**
 * Every field has a default, so an empty state can be built. The action starts as SPEED_UP and the
 * ledger as DISCONNECTED, with no error, no provider and no signing in progress.
 */
data class SpeedUpOrCancelTransactionState(
    val pendingHistoryAction: PendingHistoryAction = PendingHistoryAction(),
    val gasPrice: GasPriceEntity = GasPriceEntity.Unknown,
    val gasPriceInFiat: BigDecimal = BigDecimal.ZERO,
    val usedGasPriceInFiat: BigDecimal = BigDecimal.ZERO,
    val action: TransactionChangeAction = TransactionChangeAction.SPEED_UP,
    val asset: NativePayAsset = NativePayAsset(Asset()),
    val isTransactionSigningInProcess: Boolean = false,
    val errorReason: String? = null,
    val provider: MobileWalletProvider? = null,
    val ledgerConnectionStatus: ConnectionStatus = ConnectionStatus.DISCONNECTED,
    val shouldProceedConfirmAfterLedgerConnected: Boolean = false
) : State
