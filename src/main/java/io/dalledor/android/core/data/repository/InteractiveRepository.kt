package io.dalledor.android.core.data.repository

/**
 * Slippage defaults are kept as decimal strings: 0.5 for the Ethereum chain, 1.0 for all other
 * chains.
 */
private const val DEFAULT_ETH_CHAIN_MAX_SLIPPAGE = "0.5"
private const val DEFAULT_ALL_CHAINS_MAX_SLIPPAGE = "1.0"
