/*
 * Kinds of hardware wallet with a short numeric id; Bluetooth Ledger is 1.
 */
package io.dalledor.android.domain.ledger.model

internal enum class HardwareWalletType(val id: Short) {
    LEDGER_BLUETOOTH(1)
}
