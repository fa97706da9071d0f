/*
 * Looks up an optional RPC URL and a decimal count for a chain id given as a string.
 */
package io.dalledor.android.data.web3.solana

interface ChainInfoRawProvider {
    fun getRpcUrl(chainId: String): String?
    fun getDecimals(chainId: String): Int
}
