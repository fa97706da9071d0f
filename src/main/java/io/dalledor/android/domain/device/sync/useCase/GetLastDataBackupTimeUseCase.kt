package io.dalledor.android.domain.device.sync.useCase

/**
 * Returns the local time of the last backup run as ISO text, or null when none has run.
 */
interface GetLastDataBackupTimeUseCase {
    operator fun invoke(): String?
}
