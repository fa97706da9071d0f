/*
 * Marks a failed chain check as critical or not, with an optional resulting chain id.
 */
package io.dalledor.android.data.web3.response

data class ChainVerificationFailedResponse(
    val isCritical: Boolean,
    val resultedChainId: Long? = null
)
