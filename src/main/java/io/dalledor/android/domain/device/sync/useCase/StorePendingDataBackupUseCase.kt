/*
 * Contract for storing backup data read from Android's restore stream.
 */
package io.dalledor.android.domain.device.sync.useCase

import android.app.backup.BackupDataInput

internal interface StorePendingDataBackupUseCase {
    operator fun invoke(data: BackupDataInput)
}
