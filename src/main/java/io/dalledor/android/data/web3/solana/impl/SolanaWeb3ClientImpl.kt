package io.dalledor.android.data.web3.solana.impl

/**
 * Scales a value up by 10%, so 200_000 becomes 220_000.
 */
private const val MULTIPLIER = 1.1
