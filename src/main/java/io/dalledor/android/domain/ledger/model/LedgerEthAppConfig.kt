/*
 * Holds the flags and version string reported as the Ethereum app's configuration; it has no
 * behaviour of its own.
 */
package io.dalledor.android.domain.ledger.model

data class LedgerEthAppConfig(
    val arbitraryDataEnabled: Boolean,
    val erc20ProvisioningNecessary: Boolean,
    val starkEnabled: Boolean,
    val starkV2Supported: Boolean,
    val version: String
)
