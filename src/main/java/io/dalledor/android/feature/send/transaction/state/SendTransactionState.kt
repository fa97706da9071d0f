/*
 * Holds one immutable snapshot of a send or exchange transaction flow: chains, recipient, wallet
 * provider, amount, assets, gasback, the pending transaction and its current TransactionState. As
 * a data class implementing State, it is changed by copying with new values, not by mutation.
 */
package io.dalledor.android.feature.send.transaction.state

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.ui.components.items.AccountShortUIItem

/**
 * Eleven properties have no default, so each construction must pass them, even the nullable ones
 * such as chain or gasback. The rest start from set values: transactionState at Confirm,
 * delayToVerifySeconds at 5, priceImpact at 0.0, an empty transactionChanges list, and false for
 * every flag.
 */
data class SendTransactionState(
    val swappingTakesToLong: Boolean = false,
    val exchangeMode: ExchangeMode,
    val chain: ChainInfo?,
    val outputChain: ChainInfo?,
    val recipientAccountInfo: AccountShortUIItem?,
    val walletProvider: MobileWalletProvider?,
    val gasback: Double?,
    val isGasbackEnabled: Boolean,
    val isTakingTooLong: Boolean = false,
    val interpretHistoryActionResponse: HistoryActionDB?,
    val typedData: String? = null,
    val chainInfo: ChainInfo? = null,
    val defaultImageUrl: String? = null,
    val transactionState: TransactionState = TransactionState.Confirm,
    val returnToSwap: Boolean = false,
    val additionalIcon: String? = null,
    val analyticsInfo: AnalyticsExchangeInformation,
    val transactionChanges: List<TransactionChangeLegacy> = emptyList(),
    val priceImpact: Double = 0.00,
    val amount: String,
    val transaction: AnyTransaction? = null,
    val address: String,
    val sendAsset: AssetImageData? = null,
    val receiveAsset: AssetImageData? = null,
    val delayToVerifySeconds: Long = 5L,
    val bridgeProviderData: BridgeProviderData? = null,
    val restartingFlow: Boolean = false
) : State
