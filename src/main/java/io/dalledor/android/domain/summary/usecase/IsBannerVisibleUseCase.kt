/*
 * Declares a suspending check of whether a given summary banner type should be shown.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.model.SummaryBannerType

interface IsBannerVisibleUseCase {
    suspend operator fun invoke(type: SummaryBannerType): Boolean
}
