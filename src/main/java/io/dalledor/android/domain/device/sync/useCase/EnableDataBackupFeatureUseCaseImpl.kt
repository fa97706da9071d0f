package io.dalledor.android.domain.device.sync.useCase

import io.reactivex.Completable
import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import javax.inject.Inject

internal class EnableDataBackupFeatureUseCaseImpl @Inject constructor(
    private val repository: DataBackupRepository
) : EnableDataBackupFeatureUseCase {

    override fun invoke(): Completable = Completable.fromAction {
        // A delete still waiting for the next backup run is dropped, so that run writes a full
        // snapshot again.
        repository.setForceDeleteDataBackup(false)
        repository.updateFeatureState(true)
    }
}
