/*
 * Carries transaction fields as strings; every field but data may be null, including both gas and
 * gasLimit.
 */
package io.dalledor.android.core.domain.wc.server.models.ethereum

data class WCEthereumTransaction(
    val from: String?,
    val to: String?,
    val nonce: String?,
    val gasPrice: String?,
    val maxFeePerGas: String?,
    val maxPriorityFeePerGas: String?,
    val gas: String?,
    val gasLimit: String?,
    val value: String?,
    val data: String
)
