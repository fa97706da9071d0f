/*
 * Runs the backup deletion flow for one wallet container: it finds the container's file id among
 * the listed backups, deletes that file, logs, pauses, then checks again whether a backup exists.
 */
package io.dalledor.android.domain.gdrive.test

import io.dalledor.android.domain.gdrive.useCases.DeleteGDriveBackupUseCase
import io.dalledor.android.domain.gdrive.useCases.GDriveBackupExistUseCase
import io.dalledor.android.domain.gdrive.useCases.GetGDriveBackupsUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

class GDriveTestDeleteBackupUseCase @Inject constructor(
    private val getGDriveBackupsUseCase: GetGDriveBackupsUseCase,
    private val gDriveBackupExistUseCase: GDriveBackupExistUseCase,
    private val deleteBackupUseCase: DeleteGDriveBackupUseCase
) {
    suspend fun test(walletContainerId: String) {
        // Takes the first listed backup whose stored walletContainerId matches; if none matches,
        // it throws IllegalStateException before anything is deleted.
        val fileId = getGDriveBackupsUseCase.invoke()
            .firstOrNull { it.appPropertiesData.walletContainerId == walletContainerId }?.fileId
            ?: throw IllegalStateException("Backup not found")
        deleteBackupUseCase.invoke(fileId, walletContainerId)

        Timber.d("Backup deleted")
        delay(200)
        gDriveBackupExistUseCase.invoke(walletContainerId)
    }
}
