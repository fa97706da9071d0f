/*
 * Serializable gas-price data for an optimistic rollup chain, with its two overheads.
 * calculateL1GasEstimation counts "00" pairs in a hex string via countZeroBytes and returns
 * byte-weighted gas multiplied by the dynamic overhead passed in as an argument, not by the stored
 * field.
 */
package io.dalledor.android.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OptimisticGasPriceInfo(
    val eip1559: GasPriceEntity.EIP1559?,
    val classic: GasPriceEntity.Classic?,
    val dynamicOverhead: Long,
    val fixedOverhead: Long,
) {
    fun countZeroBytes(encodedTransaction: String) = twoZerosRegex
        .findAll(encodedTransaction)
        .count()

    fun calculateL1GasEstimation(encodedTransaction: String, fixedOverhead: Long, dynamicOverhead: Long): Long {
        /**
         * Optimism's L1 gas estimation formula:
         * L1_gas = (tx.data.zerobytes * 4 + tx.data.nonzerobytes * 16) + fixed_overhead.
         * Optimism's L1 fee:
         * L1_fee = ((tx.data.zerobytes * 4 + tx.data.nonzerobytes * 16) + fixed_overhead) * dynamic_overhead.
         */
        val zeroBytes = countZeroBytes(encodedTransaction)
        // Two hex characters make one byte. For "00ff", zeroBytes is 1 and nonZeroBytes is 1, so
        // l1Gas is 4 + 16 + fixedOverhead.
        val nonZeroBytes = encodedTransaction.length / 2 - zeroBytes
        val l1Gas = nonZeroBytes * 16 + zeroBytes * 4 + fixedOverhead
        return l1Gas * dynamicOverhead
    }

    companion object {
        private val twoZerosRegex = "(?:[0]{2})".toRegex()
    }
}
