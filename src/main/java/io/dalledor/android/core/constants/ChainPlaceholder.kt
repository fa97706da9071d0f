/*
 * Placeholder address strings for EVM and Solana address fields.
 */
package io.dalledor.android.core.constants

const val EVM_ADDRESS_PLACEHOLDER = "0x000..."
const val SOLANA_ADDRESS_PLACEHOLDER = "5Dg4h...7KXq"
