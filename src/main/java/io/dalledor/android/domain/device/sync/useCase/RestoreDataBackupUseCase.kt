package io.dalledor.android.domain.device.sync.useCase

import io.reactivex.Completable

/**
 * Applies a pending restored backup to this device.
 */
interface RestoreDataBackupUseCase {
    operator fun invoke(): Completable
}
