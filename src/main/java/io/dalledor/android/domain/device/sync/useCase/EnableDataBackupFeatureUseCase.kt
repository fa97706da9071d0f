package io.dalledor.android.domain.device.sync.useCase

import io.reactivex.Completable

/**
 * Turns the data backup feature on.
 */
interface EnableDataBackupFeatureUseCase {
    operator fun invoke(): Completable
}
