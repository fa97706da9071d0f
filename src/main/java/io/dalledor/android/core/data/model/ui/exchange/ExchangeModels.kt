/*
 * Maps an exchange mode, alone or together with a transaction's direction, to a transaction type,
 * and decides whether white-contract checks apply.
 */
package io.dalledor.android.core.data.model.ui.exchange

import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.core.data.realm.model.TransactionType

/**
 * Goes through analyticContext, so only Buy, Sell and Swap, which all map to Trade, return true.
 */
fun ExchangeMode.needCheckWhiteContracts(): Boolean {
    return when (analyticContext) {
        ExchangeType.Trade,
        ExchangeType.Swap,
        -> true
        else -> false
    }
}

/**
 * Unlike the direction-based mapping below, Bridge counts as TRADE here.
 */
fun ExchangeMode.transactionType() = when (this) {
    ExchangeMode.Send -> TransactionType.SEND
    ExchangeMode.Buy, ExchangeMode.Sell, ExchangeMode.Swap, ExchangeMode.Bridge -> TransactionType.TRADE
    ExchangeMode.ClaimNFT -> TransactionType.CLAIM
}

fun TransactionDirection.transactionType(
    exchangeMode: ExchangeMode,
    isEqualAssetCode: Boolean = true,
): TransactionType {
    return when (this) {
        // Incoming funds in any trading flow, Bridge included, count as SELL, while Send falls to
        // UNKNOWN.
        TransactionDirection.RECEIVED -> when (exchangeMode) {
            ExchangeMode.Buy,
            ExchangeMode.Sell,
            ExchangeMode.Swap,
            ExchangeMode.Bridge,
            -> TransactionType.SELL
            ExchangeMode.ClaimNFT -> TransactionType.CLAIM
            else -> TransactionType.UNKNOWN
        }
        // Outgoing Buy, Sell or Swap count as BUY, while Bridge and ClaimNFT give UNKNOWN.
        TransactionDirection.SENT -> when (exchangeMode) {
            ExchangeMode.Send -> TransactionType.SEND
            ExchangeMode.Buy,
            ExchangeMode.Sell,
            ExchangeMode.Swap,
            -> TransactionType.BUY
            else -> TransactionType.UNKNOWN
        }
    }
}
