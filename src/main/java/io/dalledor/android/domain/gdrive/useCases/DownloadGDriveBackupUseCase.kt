/*
 * Downloads a backup file's raw bytes from Drive by id, getting a fresh service on each call. It
 * does no decoding or checking, so callers must interpret the bytes.
 */
package io.dalledor.android.domain.gdrive.useCases

import io.dalledor.android.domain.gdrive.repository.GDriveRepository
import javax.inject.Inject

class DownloadGDriveBackupUseCase @Inject constructor(
    private val getGDriveServiceInteractor: GetGDriveServiceInteractor,
    private val gDriveRepository: GDriveRepository
) {

    suspend operator fun invoke(fileId: String): ByteArray {
        return gDriveRepository.downloadFile(
            gDriveService = getGDriveServiceInteractor.invoke(),
            fileId = fileId
        )
    }
}
