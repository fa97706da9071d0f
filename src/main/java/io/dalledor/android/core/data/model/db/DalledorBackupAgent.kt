/*
 * Backs up the app's default shared preferences file through Android's key/value backup helper.
 */
package io.dalledor.android.core.data.model.db

import android.app.backup.BackupAgentHelper
import android.app.backup.SharedPreferencesBackupHelper

class DalledorBackupAgent : BackupAgentHelper() {
    override fun onCreate() {
        super.onCreate()
        addHelper(PREFS_BACKUP_KEY, SharedPreferencesBackupHelper(this, packageName + "_preferences"))
    }
}
