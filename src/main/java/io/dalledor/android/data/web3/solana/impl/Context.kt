/*
 * Plain value holder for a slot number, as a Long.
 */
package io.dalledor.android.data.web3.solana.impl

data class Context(
    val slot: Long
)
