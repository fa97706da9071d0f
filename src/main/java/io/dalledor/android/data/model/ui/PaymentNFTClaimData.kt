/*
 * Builds network fee data for an NFT claim by turning an optional transaction result into a
 * DefaultNetworkEntity and forwarding each overridden NetworkFeeData property to it. The init
 * block reads gas, value and an encoded transaction only from a ResultData.Success. For a null or
 * failed result, gas and value stay null and the encoded transaction is empty. All fee figures
 * come from the delegate.
 */
package io.dalledor.android.data.model.ui

import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.defi.models.net.FullTransactionDataResponse
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigDecimal

/**
 * This class represents network fee data for an nft claim transaction.
 */
class PaymentNFTClaimData(
    gasPrice: GasPriceEntity,
    val resultData: ResultData<FullTransactionDataResponse.Transaction>?,
    nativePayAsset: NativePayAsset,
    gasType: SpeedType
) : NetworkFeeData {

    /**
     * Assigned once in init, so every getter below reads the same snapshot built at construction.
     */
    private val delegate: DefaultNetworkEntity

    init {
        // Each derived value repeats the Success check, so a null or non-success result
        // consistently yields null here.
        val gas = if (resultData is ResultData.Success) {
            resultData.data.gas
        } else {
            null
        }
        val value = if (resultData is ResultData.Success) {
            BigDecimal(resultData.data.value)
        } else {
            null
        }
        // Transaction is encoded with zero nonce on the Ethereum chain.
        val encodedTx = if (resultData is ResultData.Success) {
            // The encoding is given the gas price's minFee and the Ethereum chain id from
            // ChainInfo.eth, not the gasType speed.
            resultData.data.encodeTransaction(
                0L,
                gasPrice.minFee,
                ChainInfo.eth.evmIdLong!!,
                null,
                null
            )
        } else ""

        // Fee estimation, the funds check and currency conversion are all left to this entity.
        delegate = DefaultNetworkEntity(
            gas = gas,
            nativePayAsset = nativePayAsset,
            gasPrice = gasPrice,
            gasType = gasType,
            value = value,
            encodedTransaction = encodedTx,
        )
    }

    /**
     * Pure forwarding: none of these getters adds logic of its own.
     */
    override val additionalEstValue: Long
        get() = delegate.additionalEstValue

    override val encodedTransaction: String
        get() = delegate.encodedTransaction

    override val estimatedNetworkFee: BigDecimal
        get() = delegate.estimatedNetworkFee

    override val gas: Long?
        get() = delegate.gas

    override val gasPrice: GasPriceEntity
        get() = delegate.gasPrice

    override val gasPriceWei: Long
        get() = delegate.gasPriceWei

    override val gasType: SpeedType
        get() = delegate.gasType

    override val hasFundsForGas: Boolean
        get() = delegate.hasFundsForGas

    override val maxNativeNetworkFee: BigDecimal?
        get() = delegate.maxNativeNetworkFee

    override val nativePayAsset: NativePayAsset
        get() = delegate.nativePayAsset

    override val networkFeeCurrency: Double
        get() = delegate.networkFeeCurrency

    override val value: BigDecimal?
        get() = delegate.value
}
