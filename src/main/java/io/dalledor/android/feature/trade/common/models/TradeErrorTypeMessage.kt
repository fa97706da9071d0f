/*
 * Maps each trade error type to an Android string resource id so the UI can show a localized
 * message. The nested warning-card errors are resolved by a second when.
 */
package io.dalledor.android.feature.trade.common.models

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.feature.trade.common.R

/**
 * Returns a resource id, not text, so callers must resolve it through a Context or stringResource.
 * Several types share one message, for example NoAssetOnChain and TokenNotAvailable.
 */
val TradeErrorType.message: Int
    get() {
        // The when has no else branch, so it must cover every subtype, and adding a TradeErrorType
        // subtype without a branch stops compilation.
        return when (this) {
            is TradeErrorType.InsufficientBalance -> R.string.insufficient_balance
            is TradeErrorType.InsufficientLiquidity -> R.string.insufficient_liquidity
            is TradeErrorType.NoAssetOnChain -> R.string.asset_doesnt_exist_on_chain
            is TradeErrorType.TokenNotAvailable -> R.string.asset_doesnt_exist_on_chain
            is TradeErrorType.GeneralError -> R.string.error_trade_message
            is TradeErrorType.WarningCardError -> {
                // SlippageTooHighError and ValidationTrxBuilderError both reuse the internal
                // server error string instead of having their own.
                when (this) {
                    is TradeErrorType.WarningCardError.InternalServerError -> R.string.internal_server_error
                    is TradeErrorType.WarningCardError.AmountIsLessThenMinimalError ->
                        R.string.exchange_error_amount_too_small
                    is TradeErrorType.WarningCardError.SlippageTooHighError -> R.string.internal_server_error
                    is TradeErrorType.WarningCardError.UnexpectedInsufficientBalanceError -> R.string.insufficient_balance
                    is TradeErrorType.WarningCardError.UnknownError -> R.string.error_trade_message
                    is TradeErrorType.WarningCardError.ValidationTrxBuilderError -> R.string.internal_server_error
                }
            }
        }
    }
