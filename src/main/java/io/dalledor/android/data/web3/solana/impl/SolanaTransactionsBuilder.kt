/*
 * Wraps BuilderError, an Exception whose companion holds three shared, pre-built instances.
 */
package io.dalledor.android.data.web3.solana.impl

class SolanaTransactionsBuilder {

    class BuilderError(message: String) : Exception(message) {
        companion object {
            /**
             * Each is a single shared object, so its stack trace dates from companion loading.
             */
            val invalidNetwork = BuilderError("Invalid network")
            val invalidTransaction = BuilderError("Invalid transaction")
            val insufficientBalance = BuilderError("Insufficient Balance")
        }
    }
}
