/*
 * Answers banner visibility by calling SummaryPreferences.getBannerVisibility. Although invoke is
 * suspend, that preference read is an ordinary non-suspending call that runs on the caller's
 * dispatcher.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.model.SummaryBannerType
import io.dalledor.android.domain.summary.preferences.SummaryPreferences
import javax.inject.Inject

class IsBannerVisibleUseCaseImpl @Inject constructor(
    private val preferences: SummaryPreferences
) : IsBannerVisibleUseCase {
    override suspend fun invoke(type: SummaryBannerType): Boolean {
        return preferences.getBannerVisibility(type)
    }
}
