/*
 * Plain value pair: a blockhash string and its lastValidBlockHeight number.
 */
package io.dalledor.android.data.web3.solana.impl

data class BlockhashResponse(
    val blockhash: String,
    val lastValidBlockHeight: Long
)
