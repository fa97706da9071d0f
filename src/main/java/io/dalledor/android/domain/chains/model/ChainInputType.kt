/*
 * Enumerates five chain input fields: name, RPC URL, chain id, symbol and explorer URL.
 */
package io.dalledor.android.domain.chains.model

enum class ChainInputType {
    NAME,
    RPC_URL,
    CHAIN_ID,
    SYMBOL,
    EXPLORER_URL,
}
