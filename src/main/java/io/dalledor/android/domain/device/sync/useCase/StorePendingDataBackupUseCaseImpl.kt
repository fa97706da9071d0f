/*
 * Walks a restore stream from Android's backup framework and keeps only the entity under the
 * sync-data key. That entity is decoded as UTF-8 and stored as the pending backup JSON. Every
 * other entity is skipped.
 */
package io.dalledor.android.domain.device.sync.useCase

import android.app.backup.BackupDataInput
import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import io.dalledor.utils.ErrorHandler
import java.nio.charset.StandardCharsets
import javax.inject.Inject

internal class StorePendingDataBackupUseCaseImpl @Inject constructor(
    private val repository: DataBackupRepository,
    private val errorHandler: ErrorHandler
) : StorePendingDataBackupUseCase {

    override fun invoke(data: BackupDataInput) {
        try {
            while (data.readNextHeader()) {
                when (data.key) {
                    "KEY_DEVICE_SYNC_DATA" -> {
                        // The buffer is sized to the entity's dataSize, so the whole payload is
                        // read in one call.
                        val dataBuff = ByteArray(data.dataSize)
                        data.readEntityData(dataBuff, 0, data.dataSize)
                        val backupJson = String(dataBuff, StandardCharsets.UTF_8)
                        repository.updatePendingDataBackup(backupJson)
                    }

                    else -> {
                        // Unwanted entities are skipped so that readNextHeader can advance to the
                        // next one.
                        data.skipEntityData()
                    }
                }
            }

        } catch (e: Exception) {
            // Exceptions are reported rather than rethrown, so the caller returns normally and no
            // further entities are read.
            errorHandler.proceed(e)
        }
    }
}
