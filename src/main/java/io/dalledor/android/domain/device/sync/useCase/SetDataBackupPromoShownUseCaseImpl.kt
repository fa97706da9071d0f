/*
 * Implements SetDataBackupPromoShownUseCase, with a DataBackupRepository supplied by injection and
 * a parameterless invoke.
 */
package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import javax.inject.Inject

internal class SetDataBackupPromoShownUseCaseImpl @Inject constructor(
    private val repository: DataBackupRepository) : SetDataBackupPromoShownUseCase {

    override fun invoke() {
    }
}
