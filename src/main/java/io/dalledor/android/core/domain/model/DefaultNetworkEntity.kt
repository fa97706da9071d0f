package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.data.local.legacy.models.SpeedType
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.RoundingMode

data class DefaultNetworkEntity(
    override val gas: Long?,
    override val nativePayAsset: NativePayAsset,
    override val gasPrice: GasPriceEntity,
    override val gasType: SpeedType,
    override val value: BigDecimal?,
    override val encodedTransaction: String,
) : NetworkFeeData {

    private val additionalEstValueLazy by lazy {
        gasPrice.calculateAdditionalEstValue(encodedTransaction)
    }
    override val additionalEstValue: Long
        get() = additionalEstValueLazy

    /**
     * Forcing the lazy here means any exception from calculateAdditionalEstValue is thrown at
     * construction, not on first fee read.
     */
    init {
        // Compute the additional value right away instead of on first access
        additionalEstValue
    }

    /**
     * Sums the base estimated fee with any custom [additionalEstValue]. Used for the network fee
     * value displayed to the user
     */
    private val estimatedFeeWei: Long
        get() {
            // Gas not yet estimated counts as zero; estimatedNetworkFee and networkFeeCurrency
            // reach here without a null check.
            return (gas ?: 0L) * gasPriceWei + additionalEstValue
        }

    /**
     * Sums the max fee with any custom [additionalEstValue]. Used to calculate if a user has
     * enough funds to cover the transaction
     */
    private val maxFeeWei: BigDecimal
        get() {
            val amountOfTokensOnBalance = BigDecimal.valueOf(gasPrice.maxFee)
            val bigDecimalGas = BigDecimal.valueOf(gas!!)
            val tokenWeiSum = amountOfTokensOnBalance.multiply(bigDecimalGas)

            // add 25% to additional flat fee to account for any slight changes between signing
            // and broadcasting a transaction
            val customFlatFee = BigDecimal.valueOf(additionalEstValue)
            // For example, a 1,000 wei flat fee becomes 1,250 wei.
            val adjustedCustomFlatFee = customFlatFee.multiply(BigDecimal.valueOf(1.25))

            return tokenWeiSum.add(adjustedCustomFlatFee)
        }

    override val hasFundsForGas: Boolean
        get() = when {
            // Checked before gas, so an empty balance yields false even when gas is known.
            nativePayAsset.isBalanceEmpty() -> false
            gas == null -> false
            else -> {
                val balance =
                    nativePayAsset.balance!! // should never really be null here
                val sendAmount = value ?: BigDecimal.ZERO

                val maxFeePlusSendAmount = maxFeeWei.add(sendAmount)

                // Strict comparison: a balance exactly equal to fee plus amount counts as
                // insufficient.
                balance > maxFeePlusSendAmount
            }
        }

    override val networkFeeCurrency: Double
        get() = estimatedNetworkFee.toDouble() * nativePayAsset.asset.priceValue

    override val maxNativeNetworkFee: BigDecimal?
        get() = if (gas == null || gasPrice is GasPriceEntity.Classic) {
            null
        } else {
            // For example, 21,000 gas at a 30 gwei max fee is 6.3e14 wei, or 0.00063 ETH, kept at
            // 18 decimals.
            Convert.fromWei(maxFeeWei, Convert.Unit.ETHER).setScale(18, RoundingMode.HALF_EVEN)
        }

    override val estimatedNetworkFee: BigDecimal
        get() {
            val fee = Convert.fromWei(estimatedFeeWei.toString(), Convert.Unit.ETHER)
            return fee.setScale(18, RoundingMode.HALF_EVEN)
        }
}
