/*
 * One speed choice with its gas price and fiat estimates, plus a mutable selection flag and
 * estimated seconds.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.data.local.legacy.models.SpeedType
import java.math.BigDecimal
import org.web3j.utils.Convert

data class SpeedEntity(
    val type: SpeedType,
    val gasPrice: GasPriceEntity,
    val estimatedGasPriceFiat: BigDecimal,
    val additionalEstimationFiat: BigDecimal? = null,
    var isSelected: Boolean,
    var estimatedTimeSec: Long?,
) {
    /**
     * Treats minFee as wei and truncates to whole gwei, so 1_500_000_000 gives 1.
     */
    val quantityGwei: Long get() = Convert.fromWei(BigDecimal.valueOf(gasPrice.minFee), Convert.Unit.GWEI).toLong()
}
