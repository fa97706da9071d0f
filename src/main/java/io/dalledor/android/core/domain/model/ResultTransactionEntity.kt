/*
 * Models a signed transaction's result as a closed set of variants that share hash, nonce and
 * signed payload; only the Eth variant adds gas, value, recipient and call data.
 */
package io.dalledor.android.core.domain.model

/**
 * Because the class is sealed, a when over results needs no else branch.
 */
sealed class ResultTransactionEntity(open val hash: String, open val nonce: String, open val signedData: String) {
    data class ResultEthTransactionEntity(
        override val hash: String,
        val data: String,
        override val nonce: String,
        val gasLimit: Long,
        val value: String,
        val toAddress: String,
        val gasPriceEntity: GasPriceEntity,
        override val signedData: String
    ) : ResultTransactionEntity(hash, nonce, signedData)

    data class ResultSolanaTransactionEntity(
        override val hash: String,
        override val nonce: String,
        override val signedData: String
    ) : ResultTransactionEntity(hash, nonce, signedData)
}
