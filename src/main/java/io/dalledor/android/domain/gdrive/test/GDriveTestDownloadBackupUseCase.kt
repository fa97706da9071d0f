/*
 * Downloads the backup for one wallet container through the download use case and reads the size
 * of the result, without otherwise using it.
 */
package io.dalledor.android.domain.gdrive.test

import io.dalledor.android.domain.gdrive.useCases.DownloadGDriveBackupUseCase
import javax.inject.Inject

class GDriveTestDownloadBackupUseCase @Inject constructor(
    private val downloadGDriveBackupUseCase: DownloadGDriveBackupUseCase,
){
    suspend fun test(walletContainerId: String) {
        val logDRiveBackup = downloadGDriveBackupUseCase.invoke(walletContainerId)
        logDRiveBackup.size

    }
}
