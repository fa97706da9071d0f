/*
 * A Drive backup file as GDriveBackupMapper builds it, with app properties decoded into typed
 * fields.
 */
package io.dalledor.android.domain.gdrive.models

import com.google.api.client.util.DateTime

data class GDriveBackupData(
    val fileId: String,
    val fileName: String,
    val appPropertiesData: GDriveFileBackupAppPropertiesData,
    val createdTime: DateTime
)
