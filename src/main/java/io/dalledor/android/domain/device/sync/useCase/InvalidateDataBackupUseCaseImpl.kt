package io.dalledor.android.domain.device.sync.useCase

import android.app.backup.BackupManager
import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import javax.inject.Inject

internal class InvalidateDataBackupUseCaseImpl @Inject constructor(
    private val repository: DataBackupRepository,
    private val backupManager: BackupManager
) : InvalidateDataBackupUseCase {

    override fun invoke() {
        repository.updateFeatureState(false)
        repository.invalidateLastDataBackupTime()
        // With the feature off, the next backup run sees this flag and overwrites the stored
        // backup with an empty one; dataChanged asks the system for that run.
        repository.setForceDeleteDataBackup(true)
        backupManager.dataChanged()
    }
}
