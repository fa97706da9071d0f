/*
 * Writes the quick-actions-enabled flag with the caller's value. Lacking an @Inject constructor,
 * it must be constructed explicitly.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.preferences.SummaryPreferences

internal class SetQuickActionsEnabledUseCaseImpl(private val preferences: SummaryPreferences) :
    SummaryPreferencesUseCases.SetQuickActionsEnabledUseCase {
    override operator fun invoke(isEnabled: Boolean) {
        preferences.setQuickActionsEnabled(isEnabled)
    }
}
