/*
 * Converts a stored SpeedTransactionDB into a GasPriceEntity. It first builds any optimistic price
 * info so that most branches can attach it. It then picks the first available price in this order:
 * stored EIP-1559, stored classic, optimistic classic, optimistic EIP-1559. A null input, or one
 * with none of these set, yields a default classic price of 120 gwei.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.OptimisticGasPriceInfo
import java.math.BigDecimal
import org.web3j.utils.Convert

object GasPriceEntityMapper {

    fun map(speedTransactionDB: SpeedTransactionDB?): GasPriceEntity {
        var gasPriceEntity: GasPriceEntity? = null
        if (speedTransactionDB != null) {
            // The optimistic info is created whenever optimisticGasPriceDB exists, even if both of
            // its inner prices are null. Its overhead values are copied unchanged.
            val optimisticGasPriceInfo = speedTransactionDB.optimisticGasPriceDB?.let {
                OptimisticGasPriceInfo(
                    eip1559 = it.eip1559GasPriceDB?.let { eip1559 ->
                        GasPriceEntity.EIP1559(
                            _baseFee = eip1559.baseFee,
                            _priorityFee = eip1559.priorityFee,
                            _maxFee = eip1559.maxFee
                        )
                    },
                    classic = it.classicGasPriceDB?.let { classic ->
                        GasPriceEntity.Classic(quantityWei = classic.quantity)
                    },
                    dynamicOverhead = it.dynamicOverhead,
                    fixedOverhead = it.fixedOverhead
                )
            }
            val eip1559 = speedTransactionDB.eip1559GasPriceDB
            val classic = speedTransactionDB.classicGasPriceDB
            // A stored EIP-1559 price wins over everything else. Unlike the other branches, it
            // returns without attaching optimisticGasPriceInfo.
            gasPriceEntity = if (eip1559 != null) {
                GasPriceEntity.EIP1559(
                    _baseFee = eip1559.baseFee,
                    _priorityFee = eip1559.priorityFee,
                    _maxFee = eip1559.maxFee
                )
            } else if (classic != null) {
                // A stored classic price is used only when there is no stored EIP-1559 price, and
                // it keeps the optimistic info alongside.
                GasPriceEntity.Classic(
                    quantityWei = classic.quantity,
                    optimisticGasPriceInfo = optimisticGasPriceInfo
                )
            } else if (optimisticGasPriceInfo?.classic != null) {
                // This branch is reached only when no stored price exists. Here the optimistic
                // classic price is checked before the optimistic EIP-1559 price, which is the
                // reverse of the order used for stored prices.
                GasPriceEntity.Classic(
                    quantityWei = optimisticGasPriceInfo.classic.quantityWei,
                    optimisticGasPriceInfo = optimisticGasPriceInfo
                )
            } else if (optimisticGasPriceInfo?.eip1559 != null) {
                GasPriceEntity.EIP1559(
                    _baseFee = optimisticGasPriceInfo.eip1559._baseFee,
                    _priorityFee = optimisticGasPriceInfo.eip1559._priorityFee,
                    _maxFee = optimisticGasPriceInfo.eip1559._maxFee,
                    optimisticGasPriceInfo = optimisticGasPriceInfo
                )
            } else {
                null
            }
        }
        // The default covers both a null speedTransactionDB and a record where every branch above
        // yielded null.
        return gasPriceEntity ?: createDefault()
    }

    /**
     * 120 gwei converts to 120 × 10^9 = 120,000,000,000 wei, which fits in a Long.
     */
    fun createDefault() = GasPriceEntity.Classic(
        quantityWei = Convert.toWei(
            BigDecimal.valueOf(120L),
            Convert.Unit.GWEI
        ).toLong()
    )
}
