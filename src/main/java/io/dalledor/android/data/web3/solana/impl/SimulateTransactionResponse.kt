/*
 * Simulation outcome: an untyped error, optional log lines, optional consumed units.
 */
package io.dalledor.android.data.web3.solana.impl

data class SimulateTransactionResponse(
    val err: Any?,
    val logs: List<String>?,
    val unitsConsumed: Long?
)
