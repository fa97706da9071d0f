package io.dalledor.android.domain.ledger.repository

import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB
import io.dalledor.android.domain.ledger.apdu.LedgerDevice

/**
 * Abstracts persisted Ledger lookups and creation so callers never build a BleLedgerTransport
 * themselves. Lookups return a fresh LedgerDevice each call, and a missing record or a
 * non-Bluetooth type surfaces as IllegalArgumentException rather than null.
 */
interface DeviceRepository {

    /**
     * Retrieves an already persisted [LedgerDevice] by account address, if any.
     *
     * @param address hardware wallet account address
     *
     * @return [LedgerDevice] created through [BleLedgerTransport]
     *
     * @throws IllegalArgumentException if no device found, or device is different than [HardwareWalletType.LEDGER_BLUETOOTH]
     */
    fun getLedgerDeviceByAccountAddress(address: String): LedgerDevice

    /**
     * Retrieves an already persisted [LedgerDevice] by device mac address, if any.
     *
     * @param macAddress Hardware device Bluetooth mac address
     *
     * @return [LedgerDevice] created through [BleLedgerTransport]
     *
     * @throws IllegalArgumentException if no device found, or device is different than [HardwareWalletType.LEDGER_BLUETOOTH]
     */

    fun getLedgerDeviceByMacAddress(macAddress: String): LedgerDevice

    /**
     * Creates a new [LedgerDevice] from a Bluetooth device mac address
     *
     * @param macAddress Hardware device Bluetooth mac address
     *
     * @return [LedgerDevice] created through [BleLedgerTransport]
     */
    fun createLedgerDevice(
        macAddress: String,
    ): LedgerDevice

    /**
     * Adds an hardware wallet account to the local database
     *
     * @param hwDevice device to persist
     */
    fun addHardwareWalletAccount(hwDevice: HardwareWalletAccountDB)
}
