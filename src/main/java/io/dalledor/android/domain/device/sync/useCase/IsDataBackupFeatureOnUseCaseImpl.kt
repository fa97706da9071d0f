/*
 * Answers by asking DataBackupRepository.isFeatureOn, the same check
 * IsDataBackupPromoWasShownUseCaseImpl uses for the promo.
 */
package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import javax.inject.Inject

internal class IsDataBackupFeatureOnUseCaseImpl @Inject constructor(
    private val repository: DataBackupRepository
) : IsDataBackupFeatureOnUseCase {

    override fun invoke(): Boolean = repository.isFeatureOn()
}
