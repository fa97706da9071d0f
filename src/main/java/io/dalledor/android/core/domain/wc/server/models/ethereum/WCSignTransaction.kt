package io.dalledor.android.core.domain.wc.server.models.ethereum

/**
 * One entry of the params of a signTransaction request: the encoded transaction to sign.
 */
data class WCSignTransaction(
    val transaction: String
)
