/*
 * Exposes a Solana network fee, given in SOL, through NetworkFeeData. The fee becomes a
 * BigDecimal, gets a fiat value from the native asset's price, and is checked against the balance
 * after conversion to the asset's smallest units. The gas-oriented members return fixed constants.
 */
package io.dalledor.android.domain.gas.models

import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.converters.toWeiBigDecimals

import java.math.BigDecimal

data class SolanaNetworkFee(
    override val nativePayAsset: NativePayAsset,
    private val feeSol: Double?,
    private val chainCode: ChainCode,
    override val value: BigDecimal
) : NetworkFeeData {
    override var additionalEstValue: Long = 0L
        private set

    override val gas: Long?
        get() = 0L

    override val gasPrice: GasPriceEntity
        get() = GasPriceEntity.Unknown

    override val gasPriceWei: Long
        get() = super.gasPriceWei

    override val gasType: SpeedType
        get() = SpeedType.Fast

    override val encodedTransaction: String
        get() = ""

    override val maxNativeNetworkFee: BigDecimal
        get() = estimatedNetworkFee

    override val networkFeeCurrency: Double
        get() = estimatedNetworkFee.toDouble() * nativePayAsset.asset.priceValue

    /**
     * Built from the double's decimal string, so 0.000005 stays exactly 0.000005 rather than its
     * binary expansion; a null fee counts as zero.
     */
    override val estimatedNetworkFee: BigDecimal
        get() = feeSol?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO

    private val feeLamports: BigDecimal
        get() {
            // Decimals are looked up by the chain slug, with "solana" used when the slug is null.
            val decimals = nativePayAsset.asset.decimalFor(chainCode.slug ?: "solana")
            return feeSol
                ?.toWeiBigDecimals(decimals)
                ?: BigDecimal.ZERO
        }

    /**
     * The balance is compared with the fee in smallest units plus value, and equality counts as
     * insufficient. A null fee always yields false.
     */
    override val hasFundsForGas: Boolean
        get() = nativePayAsset.isBalanceEmpty().not()
                && feeSol != null
                && nativePayAsset.balance!! > feeLamports + value
}
