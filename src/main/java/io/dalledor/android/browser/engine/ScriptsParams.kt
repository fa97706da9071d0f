/*
 * Holds the wallet and chain inputs a session uses to build its injected EVM and Solana providers.
 */
package io.dalledor.android.browser.engine

import io.dalledor.api.chain.ChainCode

data class ScriptsParams(
    val address: String?,
    val rpcUrl: String?,
    val rpcs: List<String>,
    val isDApp: Boolean,
    val injectOnlyAsMetamask: Boolean,
    val chainCode: ChainCode
)
