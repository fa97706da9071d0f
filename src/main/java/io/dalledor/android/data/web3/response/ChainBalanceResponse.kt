/*
 * Pairs a numeric chain id with a balance held as a Double.
 */
package io.dalledor.android.data.web3.response

data class ChainBalanceResponse(
    val chainId: Long,
    val balance: Double
)
