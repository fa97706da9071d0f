package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import javax.inject.Inject

internal class HasPendingDataBackupDataUseCaseImpl @Inject constructor(
    private val repository: DataBackupRepository
) : HasPendingDataBackupDataUseCase {

    // Only a backup that restoring would apply counts; an erased one is left pending unused.
    override fun invoke(): Boolean = repository.getPendingDataBackup()?.isValidSyncedData == true
}
