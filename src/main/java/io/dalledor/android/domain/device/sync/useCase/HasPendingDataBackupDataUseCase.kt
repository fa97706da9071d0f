package io.dalledor.android.domain.device.sync.useCase

/**
 * Tells whether a restored backup waits to be applied.
 */
interface HasPendingDataBackupDataUseCase {
    operator fun invoke(): Boolean
}
