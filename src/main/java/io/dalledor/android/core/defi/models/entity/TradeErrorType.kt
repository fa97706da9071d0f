/*
 * Sealed hierarchy of trade errors, each with two flags: whether it blocks trading and whether
 * output info is still shown. By default an error blocks trading and hides output info.
 * InsufficientBalance turns output info on, and WarningCardError subtypes pass their own flags up
 * to the base class.
 */
package io.dalledor.android.core.defi.models.entity

sealed class TradeErrorType(val isBlockingTrading: Boolean = true, val showOutputInfo: Boolean = false) {
    object TokenNotAvailable : TradeErrorType()

    data class NoAssetOnChain(
        val chainName: String,
        val assetName: String = "",
        val assetCode: String? = null
    ) : TradeErrorType()

    object InsufficientLiquidity : TradeErrorType()
    object InsufficientBalance : TradeErrorType(showOutputInfo = true)

    sealed class WarningCardError(
        isBlockingTrading: Boolean = true,
        showOutputInfo: Boolean = false
    ) : TradeErrorType(isBlockingTrading, showOutputInfo) {
        /**
         * The only error in this hierarchy that doesn't block trading.
         */
        object SlippageTooHighError : WarningCardError(
            isBlockingTrading = false,
            showOutputInfo = true
        )

        object UnexpectedInsufficientBalanceError : WarningCardError()

        class AmountIsLessThenMinimalError(val amount: String) : WarningCardError()

        object InternalServerError : WarningCardError()

        object ValidationTrxBuilderError : WarningCardError()

        /**
         * Keeps trading blocked but, unlike the default warning card, still shows output info.
         */
        class UnknownError(val message: String) : WarningCardError(
            isBlockingTrading = true,
            showOutputInfo = true
        )
    }

    data class GeneralError(val internalMessage: String = "Unknown error") : TradeErrorType()
}
