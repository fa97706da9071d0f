/*
 * Exposes the account-address lookup as an invokable use case by delegating straight to
 * DeviceRepository. It therefore throws the same IllegalArgumentException when no Bluetooth Ledger
 * record exists.
 */
package io.dalledor.android.domain.ledger.usecase

import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import io.dalledor.android.domain.ledger.repository.DeviceRepository
import javax.inject.Inject

class GetLedgerDeviceByAccountAddressUseCaseImpl @Inject constructor(
    private val deviceRepository: DeviceRepository,
) : LedgerUseCases.GetLedgerDeviceByAccountAddressUseCase {

    override fun invoke(address: String): LedgerDevice {
        return deviceRepository.getLedgerDeviceByAccountAddress(address)
    }
}
