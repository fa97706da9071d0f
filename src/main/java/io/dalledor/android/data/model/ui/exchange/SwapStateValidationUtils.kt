/*
 * Extension functions on SwapState that decide whether a swap may fetch quotes, trade or be
 * signed, and which error card to show. They are layered: isValidForTrading and isValidForSigning
 * both call isValid. When the quote carries an approval transaction, isValid falls back to
 * isValidForFetchingQuotes, which uses isSentQuantityZero and mustEnterRecipient. Nothing is
 * stored; every result is read fresh from the state.
 */
package io.dalledor.android.data.model.ui.exchange

import androidx.compose.runtime.Stable
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.compose.base.components.capitalizeFirstChar
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.domain.exchange.ExchangeConstants
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.currentQuote
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.priceImpact
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.swapInputEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapErrorCode
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentState

@Stable
object SwapStateValidationUtils {

    /**
     * A null quote gives false; a quote that carries an approval transaction but is not successful
     * also needs the state to pass the fetch checks.
     */
    fun SwapState.isValid(): Boolean {
        val currentQuote = currentQuote
        
        return (currentQuote?.isSuccessfull ?: false) || (currentQuote?.transactionApprove != null && isValidForFetchingQuotes()) 
    }

    /**
     * Checks run in order: non-zero amount, then funds, then review-data validity and the
     * recipient rule.
     */
    fun SwapState.isValidForFetchingQuotes(): Boolean {
        if (isSentQuantityZero()) {
            return false
        }

        // Без достаточных средств продолжаем только при пустом адресе аккаунта
        if (!(paymentReviewData?.isSufficientFunds(swapInputEntity?.inputAmount ?: "") == true)
            && paymentReviewData?.accountAddress?.isBlank() != true
        ) {
            // Reached when funds are not confirmed sufficient and the account address is
            // non-blank, or when review data is null. A null input amount is checked as an empty
            // string.
            return false
        }
        
        // The branch returns its own condition: true only for valid review data when no recipient
        // must be entered.
        return if (paymentReviewData?.isValid() == true
            && !mustEnterRecipient) {
            
            true
        } else {
            false
        }
    }

    /**
     * True only in Bridge mode across different chain namespaces, when no recipient is selected or
     * the selected address's namespace differs from the output chain's.
     */
    val SwapState.mustEnterRecipient: Boolean
        get() {
            val data = paymentReviewData
            return data?.exchangeMode == ExchangeMode.Bridge && data.selectedChain.let { selectedChain ->
                selectedChain.namespace != data.selectedOutputChain.namespace
            } && (
                data.selectedToAddressName
                    ?.let { selectedToAddressName ->
                        AddressUtil.chainNamespace(selectedToAddressName.address) !=
                            data.selectedOutputChain.namespace
                    }
                    ?: true
                )
        }

    /**
     * The first matching branch wins, so branch order sets priority. Null review data, loading
     * quotes, or no quote and no trade error all give null.
     */
    fun SwapState.error(): TradeErrorType? {
        val currentQuote = swapQuoteComponentState.currentQuote
        val data = paymentReviewData ?: return null

        return when {
            swapQuoteComponentState.isLoadingQuotes
                || currentQuote == null && swapQuoteComponentState.tradeErrorType == null -> {
                null
            }
            !data.areAssetExistOnSelectedChain -> TradeErrorType.NoAssetOnChain(
                data.selectedChain.name.capitalizeFirstChar(), data.getNameOfNonExistedAssetOnChain()
            )
            // При недостатке средств показывать Insufficient Balance
            !data.isSufficientFunds(swapInputEntity?.inputAmount ?: "") && currentQuote?.error?.code == SwapErrorCode.NOT_ENOUGH_INPUT_ASSET_BALANCE -> {
                // Needs both the local funds check to fail and the quote to report the balance
                // error.
                TradeErrorType.InsufficientBalance
            }
            // Insufficient balance для quote без аппрува
            currentQuote?.error?.code == SwapErrorCode.NOT_ENOUGH_INPUT_ASSET_BALANCE && currentQuote?.transactionApprove == null -> {
                // Reached only when the local funds check passed, so a quote without an approval
                // step still reporting low balance is flagged as unexpected.
                TradeErrorType.WarningCardError.UnexpectedInsufficientBalanceError
            }
            swapQuoteComponentState.tradeErrorType != null -> {
                swapQuoteComponentState.tradeErrorType
            }
            // Reads the quote component's input entity, not the state's own.
            swapQuoteComponentState.swapInputEntity?.let { it.isSlippageTooHigh() } == true -> {
                TradeErrorType.WarningCardError.SlippageTooHighError
            }
            currentQuote?.error?.code == SwapErrorCode.INPUT_AMOUNT_IS_TOO_LOW -> {
                TradeErrorType.WarningCardError.AmountIsLessThenMinimalError("1")
            }
            currentQuote?.error?.code == SwapErrorCode.UNKNOWN -> {
                // A missing message becomes an empty string.
                TradeErrorType.WarningCardError.UnknownError(currentQuote.error?.message ?: "")
            }
            else -> null
        }
    }

    /**
     * Null review data gives false. A cached approval value wins; without one, approved means the
     * quote needs no approval transaction.
     */
    fun SwapState.isPayAssetApproved(): Boolean {
        return paymentReviewData != null &&
            if (paymentReviewData?.isPayAssetApprovedCache == null) {
                currentQuote?.transactionApprove == null
            } else {
                paymentReviewData?.isPayAssetApprovedCache ?: false
            }
    }

    /**
     * Both thresholds are inclusive.
     */
    fun SwapState.isRisky() = priceImpact >= ExchangeConstants.RISKY_PRICE_IMPACT
    fun SwapState.isVeryRisky() = priceImpact >= ExchangeConstants.VERY_RISKY_PRICE_IMPACT

    /**
     * Strict comparison: slippage equal to the maximum passes.
     */
    fun SwapInputEntity.isSlippageTooHigh() = slippage > ExchangeConstants.MAX_SLIPPAGE
    /**
     * Any quote error fails this check, not just low balance; a null quote passes.
     */
    private fun SwapState.isEnoughBalanceCompletely() = currentQuote?.error == null
    /**
     * Only the low-balance code fails; other errors or a missing quote pass.
     */
    private fun QuoteComponentState.isEnoughBalance() = currentQuote?.error?.code != SwapErrorCode.NOT_ENOUGH_INPUT_ASSET_BALANCE

    /**
     * The approval-only path of isValid is not enough here, because the quote must also be
     * successful.
     */
    fun SwapState.isValidForTrading(): Boolean {
        return (
                !swapQuoteComponentState.isLoadingQuotes
                        && isValid()
                        && currentQuote?.isSuccessfull == true
                )
    }

    /**
     * Also needs a non-blank account address and a quote free of any error.
     */
    fun SwapState.isValidForSigning(): Boolean {
        return (
                null != paymentReviewData
                        && !paymentReviewData?.accountAddress.isNullOrBlank()
                        && isValid()
                        && isEnoughBalanceCompletely()
                )
    }

    /**
     * A null input amount gives false, so a missing amount is not treated as zero.
     */
    fun SwapState.isSentQuantityZero(): Boolean {
        return this.swapInputEntity?.inputAmount?.isZero() ?: false
    }
}
