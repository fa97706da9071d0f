package io.dalledor.android.domain.ledger.usecase

import dagger.Lazy
import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import javax.inject.Inject

/**
 * Container for Ledger use cases
 *
 * @property getLedgerDeviceByAccountAddressUseCase for an instance of [GetLedgerDeviceByAccountAddressUseCase]
 */
class LedgerUseCases @Inject constructor(
    val getLedgerDeviceByAccountAddressUseCase: Lazy<GetLedgerDeviceByAccountAddressUseCase>,
) {

    /**
     * Declared as an operator so callers can invoke the use case like a function; the container
     * wraps it in dagger.Lazy to defer construction.
     */
    interface GetLedgerDeviceByAccountAddressUseCase {
        operator fun invoke(address: String): LedgerDevice
    }
}
