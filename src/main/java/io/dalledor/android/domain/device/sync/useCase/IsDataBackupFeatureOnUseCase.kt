package io.dalledor.android.domain.device.sync.useCase

/**
 * Tells whether the data backup feature is on.
 */
interface IsDataBackupFeatureOnUseCase {
    operator fun invoke(): Boolean
}
