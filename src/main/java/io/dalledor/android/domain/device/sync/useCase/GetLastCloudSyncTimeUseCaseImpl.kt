/*
 * Implements GetLastDataBackupTimeUseCase despite its name, reading lastDataBackupLocalDateTime
 * straight from UserPreferences.
 */
package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

internal class GetLastCloudSyncTimeUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences
) : GetLastDataBackupTimeUseCase {

    override fun invoke(): String? = userPreferences.lastDataBackupLocalDateTime
}
