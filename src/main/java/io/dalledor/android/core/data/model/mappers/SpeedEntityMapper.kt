/*
 * Builds speed options with fiat cost estimates from gas prices. The first map reads a stored
 * transaction row and passes its fields to the second map. The second map converts wei amounts to
 * ether and multiplies them by the native asset's price.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.SpeedEntity
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.type
import java.math.BigDecimal
import org.web3j.utils.Convert

object SpeedEntityMapper {

    /**
     * The row must have a native asset; if it is null, the !! operator throws a
     * NullPointerException.
     */
    fun map(speedTransactionDB: SpeedTransactionDB, optimisticAdditionalEstimation: Long?): SpeedEntity =
        map(
            gasPrice = GasPriceEntityMapper.map(speedTransactionDB),
            gasType = speedTransactionDB.type,
            nativeAsset = speedTransactionDB.nativeAsset!!,
            isSelected = speedTransactionDB.isSelected,
            estimationSeconds = speedTransactionDB.estimationSeconds,
            optimisticAdditionalEstimation = optimisticAdditionalEstimation,
        )

    fun map(
        gasPrice: GasPriceEntity,
        gasType: SpeedType,
        nativeAsset: Asset,
        isSelected: Boolean = true,
        estimationSeconds: Long?,
        optimisticAdditionalEstimation: Long?,
    ) = SpeedEntity(
        type = gasType,
        gasPrice = gasPrice,
        estimatedGasPriceFiat = BigDecimal(nativeAsset.priceValue.toString())
            .multiply(
                Convert.fromWei(
                    BigDecimal.valueOf(gasPrice.minFee),
                    Convert.Unit.ETHER
                )
            ),
        additionalEstimationFiat = optimisticAdditionalEstimation?.let { amount ->
            BigDecimal(nativeAsset.priceValue.toString())
                .multiply(
                    Convert.fromWei(
                        BigDecimal.valueOf(amount),
                        Convert.Unit.ETHER
                    )
                )
        },
        isSelected = isSelected,
        estimatedTimeSec = estimationSeconds
    )
}
