/*
 * Writes the given value into the session backup-notice preference that
 * IsGeneralBackupNoticeWasShownUseCaseImpl reads; passing false clears it.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

internal class MarkGeneralBackupNoticeWasShownUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : MarkGeneralBackupNoticeWasShownUseCase {

    override fun invoke(isShown: Boolean) {
        userPreferences.isGeneralBackupNoticeWasShownAtSession = isShown
    }
}
