/*
 * Holds the form state for an exchange. The sent token comes from payAsset, alongside the received
 * token, the chains, slippage, the input mode and the premium flags. Chain checks look up the sent
 * asset on the selected chain, and the received asset on the output chain when bridging or on the
 * selected chain otherwise. isValid and getNameOfNonExistedAssetOnChain build on those checks.
 * isSufficientFunds compares typed input with payAsset's balance, and the two currency methods
 * price amounts with formatBalanceUsd. isPayAssetApproved writes the only mutable field.
 */
package io.dalledor.android.data.model.ui.exchange

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.defi.models.entity.QuantityInputMode
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.tokens.models.PayAssetEntity
import io.dalledor.android.domain.tokens.models.TokenShortEntity
import io.dalledor.utils.converters.fromWei
import java.math.BigDecimal

data class PayWithData(
    val accountAddress: String,
    val asset: TokenShortEntity,
    val payAsset: PayAssetEntity,
    override val exchangeMode: ExchangeMode,
    val slippage: Double,
    val selectedChain: ChainInfo,
    val quantityInputMode: QuantityInputMode,
    val isPremium: Boolean,
    val isLifetimePremium: Boolean,
    val receivePayAsset: PayAssetEntity? = null,
    val selectedOutputChain: ChainInfo = ChainInfo.unknown,
    val selectedToAddressName: AccountEntity? = null,
    val nativeReceiveAsset: PayAssetEntity? = null,
) : SwapInputFormData(exchangeMode) {

    /**
     * A null chainSlug becomes an empty string, which the sent-asset check passes on as is, while
     * the received-asset check maps its slug through orUnknownSlug.
     */
    private val selectedChainSlug get() = selectedChain.chainSlug ?: ""

    val areAssetExistOnSelectedChain
        get() = doesReceivedAssetExistOnChain && doesSentAssetExistOnChain

    // Bridging receives on the output chain; other modes receive on the selected chain.
    private val doesReceivedAssetExistOnChain
        get() = receiveAsset.doesExistOnChain(
            chainSlug = with(ChainInfoMapper) {
                (if (exchangeMode == ExchangeMode.Bridge) {
                    selectedOutputChain.chainSlug
                } else {
                    selectedChainSlug
                }).orUnknownSlug()
            },
        )

    private val doesSentAssetExistOnChain
        get() = sentAsset.doesExistOnChain(selectedChainSlug)

    /**
     * Throws if payAsset.asset is null, so validity checks, paySymbol and input pricing all fail
     * in that case.
     */
    val sentAsset
        get() = payAsset.asset!!

    val receiveAsset
        get() = asset

    val paySymbol
        get() = sentAsset.symbol

    /**
     * Stays null until isPayAssetApproved runs; as a body property it is left out of equals and
     * hashCode, and copy starts it at null again.
     */
    internal var isPayAssetApprovedCache: Boolean? = null

    fun isValid() = areAssetExistOnSelectedChain

    /**
     * The sent asset is reported first; if both assets exist it still returns the receive symbol,
     * so the result only means something when isValid is false.
     */
    fun getNameOfNonExistedAssetOnChain() = (if (!doesSentAssetExistOnChain) {
        sentAsset
    } else {
        receiveAsset
    }).symbol

    /**
     * In OUTPUT mode the user fixes the received amount, so the balance check is skipped. Commas
     * are stripped first, so "1,000" parses as 1000; an empty field counts as 0, as isZero reads it;
     * other non-numeric text throws.
     */
    fun isSufficientFunds(amount: String) =
        quantityInputMode == QuantityInputMode.OUTPUT ||
            !payAsset.isBalanceEmpty() &&
            amount.replace(",", "").ifEmpty { "0" }.toBigDecimal().compareTo(payAsset.balance) <= 0

    fun isPayAssetApproved(isApproved: Boolean) {
        isPayAssetApprovedCache = isApproved
    }

    fun exchangeInputQuantityInCurrency(
        amount: String,
    ): String {
        if (amount.isZero()) return ""
        // Parsed as Double without stripping commas, so "1,000" becomes 0.0, unlike in
        // isSufficientFunds; "2" at price 3.5 gives 7.0 before formatting.
        return (amount.toDoubleOrNull() ?: 0.0)
            .times(sentAsset.priceValue)
            .formatBalanceUsd()
    }

    fun exchangeOutputQuantityInCurrency(
        amount: BigDecimal,
    ): String {
        if (amount.isZero()) return ""
        // Uses the same chain choice as doesReceivedAssetExistOnChain, so the decimals come from
        // the chain the asset is received on.
        val receiveChainSlug = with(ChainInfoMapper) {
            (if (exchangeMode == ExchangeMode.Bridge) {
                selectedOutputChain.chainSlug
            } else {
                selectedChainSlug
            }).orUnknownSlug()
        }
        // The amount is in base units; with 6 decimals, 1500000 becomes 1.5 before it is
        // multiplied by the price.
        return amount.fromWei(receiveAsset.decimalFor(receiveChainSlug))
            .times(receiveAsset.priceValue)
            .formatBalanceUsd()
    }
}
