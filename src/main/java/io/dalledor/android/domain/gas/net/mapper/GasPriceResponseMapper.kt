/*
 * Converts the chain gas-price response into at most two stored speed rows, Fast and Average, for
 * one chain. Each row can carry a classic price, an optimistic price with overheads and an
 * EIP-1559 price, and a row is kept only when the response supplies at least one of them. Both
 * rows share one base fee, and the Average row is skipped in one case noted below. A null
 * response, or one without either tier, yields an empty list.
 */
package io.dalledor.android.domain.gas.net.mapper

import io.dalledor.android.core.data.model.net.response.ClassicGasPriceResponse
import io.dalledor.android.core.data.realm.model.ClassicGasPriceDB
import io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB
import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.gas.net.response.ChainGasPricesZpiResponse
import io.dalledor.android.domain.gas.net.response.EIP1559ChainGasResponse
import io.dalledor.android.domain.gas.net.response.OptimisticChainGasResponse

object GasPriceResponseMapper {

    @Suppress("ComplexMethod")
    fun mapToSpeedTransactionDB(
        chainId: String,
        chainGasPricesZpiResponse: ChainGasPricesZpiResponse?
    ): List<SpeedTransactionDB> {
        val gasPrices = mutableListOf<SpeedTransactionDB>()

        val fastEIP1559 = chainGasPricesZpiResponse?.data?.fast?.eip1559
        val averageEIP1559 = chainGasPricesZpiResponse?.data?.average?.eip1559
        val fastOptimistic = chainGasPricesZpiResponse?.data?.fast?.optimistic
        val averageOptimistic = chainGasPricesZpiResponse?.data?.average?.optimistic

        // No data, or both tiers missing, gives an empty list; the lookups above already tolerate
        // nulls through safe calls.
        if (chainGasPricesZpiResponse?.data == null
            || (chainGasPricesZpiResponse.data.fast == null && chainGasPricesZpiResponse.data.average == null)
        ) {
            return gasPrices
        }

        // Fast and rapid take the fast tier's classic price, while standard and slow take the
        // average tier's; only fast and standard are read below.
        val fastClassicGasPriceDB = ClassicGasPriceResponse(
            fast = chainGasPricesZpiResponse.data.fast?.classic,
            rapid = chainGasPricesZpiResponse.data.fast?.classic,
            standard = chainGasPricesZpiResponse.data.average?.classic,
            slow = chainGasPricesZpiResponse.data.average?.classic
        )

        // One base fee serves both rows: the fast tier's if present, else the average tier's. For
        // example, a fast base fee of null and an average base fee of 30 gives 30 to both rows.
        val baseFee = fastEIP1559?.baseFee ?: averageEIP1559?.baseFee

        val fastOptimisticDB = fastOptimistic?.let { mapOptimistic(fastOptimistic) }
        // The id joins the speed type's string with chainId, giving one id per speed and chain.
        val speedTransactionDBFast = SpeedTransactionDB(
            id = SpeedType.Fast.toString() + chainId,
            chainSlug = chainId,
            classicGasPriceDB = fastClassicGasPriceDB.fast?.let { ClassicGasPriceDB(it) },
            optimisticGasPriceDB = fastOptimisticDB,
            _type = SpeedType.Fast.toString()
        ).apply {
            if (fastEIP1559 != null) {
                fillWithEIP(
                    baseFee,
                    fastEIP1559,
                    chainGasPricesZpiResponse.data.fast?.eta
                )
            }
        }

        // This checks the EIP-1559 response rather than the filled field, so the row is kept when
        // the tier has EIP-1559 data even if fillWithEIP set nothing.
        if (fastOptimisticDB != null || fastClassicGasPriceDB.fast != null || fastEIP1559 != null) {
            gasPrices.add(speedTransactionDBFast)
        }

        // The Average row is skipped only when the fast row was added with an optimistic price and
        // the average tier has no optimistic data.
        if (fastOptimisticDB == null || averageOptimistic != null || gasPrices.isEmpty()) {
            val averageOptimisticDB = averageOptimistic?.let { mapOptimistic(averageOptimistic) }
            val speedTransactionDBAverage = SpeedTransactionDB(
                id = SpeedType.Average.toString() + chainId,
                chainSlug = chainId,
                classicGasPriceDB = fastClassicGasPriceDB.standard?.let { ClassicGasPriceDB(it) },
                optimisticGasPriceDB = averageOptimisticDB,
                _type = SpeedType.Average.toString()
            ).apply {
                if (averageEIP1559 != null) {
                    fillWithEIP(
                        baseFee,
                        averageEIP1559,
                        chainGasPricesZpiResponse.data.average?.eta
                    )
                }
            }

            if (averageOptimisticDB != null
                || fastClassicGasPriceDB.standard != null
                || averageEIP1559 != null
            ) {
                gasPrices.add(speedTransactionDBAverage)
            }
        }
        return gasPrices
    }

    /**
     * Returns null unless both overheads are present and the underlying price has a classic or an
     * EIP-1559 part. An EIP-1559 part missing any of its three fields is dropped, while the
     * classic part is kept.
     */
    private fun mapOptimistic(optimistic: OptimisticChainGasResponse): OptimisticGasPriceDB? {
        val dynamicOverhead = optimistic.dynamicOverhead
        val fixedOverhead = optimistic.fixedOverhead
        if (dynamicOverhead == null || fixedOverhead == null) {
            return null
        }
        if (optimistic.underlying?.classic == null && optimistic.underlying?.eip1559 == null) {
            return null
        }
        return OptimisticGasPriceDB(
            classicGasPriceDB = optimistic.underlying?.classic?.let { ClassicGasPriceDB(it) },
            eip1559GasPriceDB = optimistic.underlying?.eip1559?.let {
                val baseFee = it.baseFee
                val maxFee = it.maxFee
                val priorityFee = it.priorityFee
                if (baseFee == null || maxFee == null || priorityFee == null) {
                    null
                } else {
                    EIP1559GasPriceDB(baseFee, maxFee, priorityFee)
                }
            },
            dynamicOverhead = dynamicOverhead.toLong(),
            fixedOverhead = fixedOverhead.toLong()
        )
    }

    private fun SpeedTransactionDB.fillWithEIP(
        baseFee: Long?,
        it: EIP1559ChainGasResponse,
        eta: Long?
    ) {
        val maxFee = it.maxFee
        val priorityFee = it.priorityFee
        // Any missing fee leaves the row unchanged, including its estimated seconds, so eta is
        // stored only alongside an EIP-1559 price.
        if (maxFee == null || priorityFee == null || baseFee == null) {
            return
        }
        this.eip1559GasPriceDB = EIP1559GasPriceDB(baseFee, maxFee, priorityFee)
        estimationSeconds = eta
    }
}
