/*
 * Sets the length of the bonding countdown window to 30,000 ms, which is 30 seconds.
 */
package io.dalledor.android.ui.feature.ledger.bonding

const val BLE_BONDING_DURATION_MS = 30_000
