package io.dalledor.android.domain.device.sync.useCase

/**
 * Turns the data backup feature off and erases what is stored in the backup.
 */
interface InvalidateDataBackupUseCase {
    operator fun invoke()
}
