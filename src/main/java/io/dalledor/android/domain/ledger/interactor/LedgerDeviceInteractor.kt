/*
 * Passes a MAC address to DeviceRepository and returns the LedgerDevice it creates, with no
 * caching or validation here.
 */
package io.dalledor.android.domain.ledger.interactor

import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import io.dalledor.android.domain.ledger.repository.DeviceRepository
import javax.inject.Inject

class LedgerDeviceInteractor @Inject constructor(
        private val deviceRepository: DeviceRepository
) {
    fun getLedgerDevice(macAddress: String): LedgerDevice {
        return deviceRepository.createLedgerDevice(
                macAddress
        )
    }
}
