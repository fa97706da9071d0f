/*
 * Implements the backup repository on top of UserPreferences: each setter is a plain assignment to
 * a preferences field and the getters read those fields back. Only the pending-backup read does
 * any work, parsing the stored JSON with Gson.
 */
package io.dalledor.android.domain.device.sync.repository

import com.google.gson.Gson
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.device.sync.models.BackupData
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class DataBackupRepositoryImpl @Inject constructor(
    private val preferences: UserPreferences,
    private val errorHandler: ErrorHandler
) : DataBackupRepository {

    override fun updateLastDataBackupTime() {
        // Stored as LocalDateTime's ISO-8601 text, with no time zone or offset.
        preferences.lastDataBackupLocalDateTime = LocalDateTime.now().toString()
    }

    override fun invalidateLastDataBackupTime() {
        // Null marks that no backup time is recorded.
        preferences.lastDataBackupLocalDateTime = null
    }

    override fun updatePendingDataBackup(deviceSyncDataAsJson: String) {
        preferences.pendingDataBackup = deviceSyncDataAsJson
    }

    override fun invalidatePendingDataBackup() {
        preferences.pendingDataBackup = null
    }

    override fun isFeatureOn(): Boolean {
        return preferences.isDataBackupOn
    }

    override fun updateFeatureState(isActive: Boolean) {
        preferences.isDataBackupOn = isActive
    }

    override fun setLanguage(languageCode: String) {
        preferences.language = languageCode
    }

    override fun setAppIcon(appIcon: String) {
        preferences.chosenAppIcon = appIcon
    }

    override fun setPerksTabOnboarded(perksTabOnboarded: Boolean) {
        preferences.perksTabOnboarded = perksTabOnboarded
    }

    override fun setIncludeNftsInTotal(includeNFTsInTotal: Boolean) {
        preferences.includeNFTsInTotal = includeNFTsInTotal
    }

    override fun setForceDeleteDataBackup(forceDelete: Boolean) {
        preferences.forceInvalidateDataBackup = forceDelete
    }

    override fun isForceDeleteDataBackup(): Boolean {
        return preferences.forceInvalidateDataBackup
    }

    override fun getPendingDataBackup(): BackupData? {
        val gson: Gson = Gson()
        return try {
            // Gson returns null for a null or empty string, so a cleared pending backup yields
            // null without throwing.
            gson.fromJson(preferences.pendingDataBackup, BackupData::class.java)
        } catch (e: Exception) {
            // Malformed or mismatched JSON is reported to the error handler and read as no pending
            // backup, so callers see the same null as when nothing is stored.
            errorHandler.proceed(e)
            null
        }
    }

}
