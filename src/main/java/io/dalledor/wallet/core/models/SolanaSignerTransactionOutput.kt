package io.dalledor.wallet.core.models

/**
 * Result of signing a solana transaction
 * @param signedTransaction: signed transaction
 * @param signature: transaction signature, if any
 */
data class SolanaSignerTransactionOutput(val signedTransaction: String, val signature: String?)
