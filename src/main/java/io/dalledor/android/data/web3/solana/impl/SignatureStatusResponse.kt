/*
 * Holds an optional context and a list of nullable signature statuses.
 */
package io.dalledor.android.data.web3.solana.impl

data class SignatureStatusResponse(
    val context: Context?,
    val value: List<SignatureStatus?>,
)
