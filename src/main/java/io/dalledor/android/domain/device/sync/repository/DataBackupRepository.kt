/*
 * Defines storage for data backup state: the last-backup time, the feature switch, a force-delete
 * flag, several user settings, and a pending backup written as a JSON string but read back parsed
 * as BackupData.
 */
package io.dalledor.android.domain.device.sync.repository

import io.dalledor.android.domain.device.sync.models.BackupData

interface DataBackupRepository {

    fun updateLastDataBackupTime()

    fun invalidateLastDataBackupTime()

    fun updatePendingDataBackup(deviceSyncDataAsJson: String)

    fun invalidatePendingDataBackup()

    fun isFeatureOn(): Boolean

    fun updateFeatureState(isActive: Boolean)

    fun setLanguage(languageCode: String)

    fun setAppIcon(appIcon: String)

    fun setPerksTabOnboarded(perksTabOnboarded: Boolean)

    fun setIncludeNftsInTotal(includeNFTsInTotal: Boolean)

    fun setForceDeleteDataBackup(forceDelete: Boolean)

    fun isForceDeleteDataBackup(): Boolean

    fun getPendingDataBackup(): BackupData?
}
