package io.dalledor.android.data.web3.solana.impl

/**
 * Priority fee used when no fee value is obtained.
 */
private const val FALLBACK_PRIORITY_FEE = 100_000L

/**
 * Compute unit amount used by default.
 */
private const val DEFAULT_COMPUTE_UNIT = 1_000_000L
