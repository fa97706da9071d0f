/*
 * Enumerates chain capabilities, one constant for each supports flag declared on ChainInfo.
 */
package io.dalledor.android.domain.chains.model

enum class ChainFilter {
    SUPPORTS_TRADING,
    SUPPORTS_SENDING,
    SUPPORTS_BRIDGE,
    SUPPORTS_ACTIONS,
    SUPPORTS_NFT_POSITIONS,
    SUPPORTS_POSITIONS,
    SUPPORTS_GAS_PRICE,
    SUPPORTS_INSTANT_POSITIONS,
    SUPPORTS_PAYMASTER,
    SUPPORTS_INTERPRETATION,
}
