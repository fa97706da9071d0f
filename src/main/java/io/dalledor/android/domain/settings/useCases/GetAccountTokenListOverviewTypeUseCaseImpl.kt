/*
 * Reads the stored overview view type for the account token list directly from user preferences,
 * with no caching or conversion, on every call.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.prefs.models.OverviewViewType

import javax.inject.Inject

class GetAccountTokenListOverviewTypeUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : SettingsUseCasesProvider.GetAccountTokenListOverviewTypeUseCase {

    override fun invoke(): OverviewViewType = userPreferences.overviewViewType
}
