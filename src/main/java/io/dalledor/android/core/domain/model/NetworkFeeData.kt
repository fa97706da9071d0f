/*
 * Interface for a transaction's fee estimate: implementers supply fee amounts, gas data, a speed
 * type and an optional encoded transaction.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.data.local.legacy.models.SpeedType
import java.math.BigDecimal

interface NetworkFeeData {
    val value: BigDecimal?
    val estimatedNetworkFee: BigDecimal
    val networkFeeCurrency: Double
    val maxNativeNetworkFee: BigDecimal?
    val hasFundsForGas: Boolean
    val gasType: SpeedType
    val encodedTransaction: String?
    val additionalEstValue: Long
    val gas: Long?
    val gasPrice: GasPriceEntity
    /**
     * Defaults to the minFee of gasPrice unless an implementer overrides it.
     */
    val gasPriceWei: Long
        get() = gasPrice.minFee
    val nativePayAsset: NativePayAsset?
}
