/*
 * Contract for switching the data backup feature off.
 */
package io.dalledor.android.domain.device.sync.useCase

internal interface StopDataBackupUseCase {
    operator fun invoke()
}
