/*
 * Stores banner visibility through SummaryPreferences.setBannerVisible. Although invoke is
 * suspend, the write is a non-suspending call that runs on the caller's dispatcher.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.model.SummaryBannerType
import io.dalledor.android.domain.summary.preferences.SummaryPreferences
import javax.inject.Inject

class SetBannerVisibilityUseCaseImpl @Inject constructor(
    private val preferences: SummaryPreferences
) : SetBannerVisibilityUseCase {
    override suspend fun invoke(type: SummaryBannerType, isVisible: Boolean) {
        preferences.setBannerVisible(type, isVisible)
    }
}
