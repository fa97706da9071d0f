/*
 * Lists the backups stored on Google Drive. It gets a Drive service from the interactor, fetches
 * file metadata through the repository, and maps each response to a backup model.
 */
package io.dalledor.android.domain.gdrive.useCases

import io.dalledor.android.domain.gdrive.mapper.GDriveBackupMapper
import io.dalledor.android.domain.gdrive.models.GDriveBackupData
import io.dalledor.android.domain.gdrive.repository.GDriveRepository
import javax.inject.Inject

class GetGDriveBackupsUseCase @Inject constructor(
    private val getGDriveServiceInteractor: GetGDriveServiceInteractor,
    private val gDriveRepository: GDriveRepository
) {

    suspend operator fun invoke(): List<GDriveBackupData> {
        // Throws when no Google account is signed in.
        val drive = getGDriveServiceInteractor.invoke()
        val responses = gDriveRepository.fetchFilesMetadata(drive)
        return responses.map { GDriveBackupMapper.map(it) }
    }
}
