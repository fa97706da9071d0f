/*
 * Lists the bonding outcomes that the transport's bonding stream emits.
 */
package io.dalledor.android.domain.ledger.ble

enum class BondingStatus {
    BONDING_REQUIRED,
    BONDED,
    BONDING_FAILED
}
