/*
 * Reports whether quick actions are enabled by reading the stored flag. Lacking an @Inject
 * constructor, it must be constructed explicitly.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.domain.summary.preferences.SummaryPreferences

internal class IsQuickActionsEnabledUseCaseImpl(private val preferences: SummaryPreferences) :
    SummaryPreferencesUseCases.IsQuickActionsEnabledUseCase {
    override operator fun invoke(): Boolean {
        return preferences.isQuickActionsEnabled()
    }
}
