/*
 * Builds LedgerDevice objects for hardware wallet accounts saved through LocalDataSource. Each
 * device wraps a BleLedgerTransport made from the account's Bluetooth mac address and the
 * application context. Both lookup methods fetch a nullable record and pass it to the private
 * helper, which checks it before building the device. createLedgerDevice skips the database
 * entirely, and addHardwareWalletAccount only writes.
 */
package io.dalledor.android.domain.ledger.repository

import android.content.Context
import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import io.dalledor.android.domain.ledger.ble.BleLedgerTransport
import io.dalledor.android.domain.ledger.model.HardwareWalletType

class DeviceRepositoryImpl(
    private val appContext: Context,
    private val localDataSource: LocalDataSource,
) : DeviceRepository {

    override fun getLedgerDeviceByAccountAddress(address: String): LedgerDevice {
        val hardwareWalletAccountDB =
            localDataSource.getHardwareWalletAccountByAccountAddress(address)

        return getLedgerDeviceForHardwareWalletAccount(hardwareWalletAccountDB)
    }

    override fun getLedgerDeviceByMacAddress(macAddress: String): LedgerDevice {
        val hardwareWalletAccountDB = localDataSource.getHardwareWalletAccountByMacAddress(macAddress)

        return getLedgerDeviceForHardwareWalletAccount(hardwareWalletAccountDB)
    }

    override fun createLedgerDevice(macAddress: String): LedgerDevice {
        val transport = BleLedgerTransport.createInstance(macAddress, appContext)

        return LedgerDevice(transport)
    }

    override fun addHardwareWalletAccount(hwDevice: HardwareWalletAccountDB) {
        localDataSource.addHardwareWalletAccount(hwDevice)
    }

    /**
     * Shared private helper method that instantiates a [LedgerDevice] from an [HardwareWalletAccountDB]
     */
    private fun getLedgerDeviceForHardwareWalletAccount(
        hardwareWalletAccountDB: HardwareWalletAccountDB?,
    ): LedgerDevice {
        // A missing record makes requireNotNull throw IllegalArgumentException with this message,
        // so the account must be persisted first, for example through addHardwareWalletAccount.
        return requireNotNull(hardwareWalletAccountDB) {
            "Previously persisted device not found."
        }.run {
            // type is stored as an id and compared with LEDGER_BLUETOOTH.id. Any other type throws
            // IllegalArgumentException before a transport is requested.
            require(type == HardwareWalletType.LEDGER_BLUETOOTH.id) {
                "Unknown hardware wallet type"
            }

            // A transport is requested through createInstance on every lookup, from the record's
            // stored mac address.
            val transport = BleLedgerTransport.createInstance(macAddress, appContext)
            LedgerDevice(transport)
        }
    }
}
