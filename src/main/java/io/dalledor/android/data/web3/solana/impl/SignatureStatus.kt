/*
 * Status fields for one signature; every field is nullable.
 */
package io.dalledor.android.data.web3.solana.impl

data class SignatureStatus(
    val slot: Long?,
    val confirmations: Int?,
    val err: Any?,
    val confirmationStatus: String?
)
