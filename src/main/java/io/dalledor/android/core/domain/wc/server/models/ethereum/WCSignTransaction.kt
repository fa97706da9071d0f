package io.dalledor.android.core.domain.wc.server.models.ethereum

/**
 * A chain-agnostic signTransaction request: the [transaction] payload, as the dapp encoded it, for the chain
 * [network].
 */
data class WCSignTransaction(
    val network: Int,
    val transaction: String
)
