package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import javax.inject.Inject

internal class IsDataBackupPromoWasShownUseCaseImpl @Inject constructor(
    private val repository: DataBackupRepository
) : IsDataBackupPromoWasShownUseCase {

    // SetDataBackupPromoShownUseCase keeps no flag, so the promo counts as done once the user has
    // turned the feature on.
    override fun invoke(): Boolean = repository.isFeatureOn()
}
