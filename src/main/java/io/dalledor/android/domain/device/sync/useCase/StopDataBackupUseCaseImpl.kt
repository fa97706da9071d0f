/*
 * Stops data backup by writing false to the repository's feature state; nothing else is changed.
 */
package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import javax.inject.Inject

internal class StopDataBackupUseCaseImpl @Inject constructor(
   private val repository: DataBackupRepository
) : StopDataBackupUseCase {

    override fun invoke() {
        repository.updateFeatureState(false)
    }
}
