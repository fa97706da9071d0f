/*
 * Reads the session backup-notice flag from user preferences, the same property that
 * MarkGeneralBackupNoticeWasShownUseCaseImpl writes.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

internal class IsGeneralBackupNoticeWasShownUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : IsGeneralBackupNoticeWasShownUseCase {

    override fun invoke(): Boolean = userPreferences.isGeneralBackupNoticeWasShownAtSession
}
