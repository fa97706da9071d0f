/*
 * Pairs a slot number with the prioritization fee recorded for it.
 */
package io.dalledor.android.data.web3.solana.impl

data class PrioritizationFee(
    val slot: Long,
    val prioritizationFee: Long
)
