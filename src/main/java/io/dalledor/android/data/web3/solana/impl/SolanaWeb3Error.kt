/*
 * Exception type whose companion holds two shared instances: invalidResponse and invalidNetwork.
 */
package io.dalledor.android.data.web3.solana.impl

class SolanaWeb3Error(message: String) : Exception(message) {

    companion object {
        val invalidResponse = SolanaWeb3Error("Invalid response")
        val invalidNetwork = SolanaWeb3Error("Invalid network")
    }
}
