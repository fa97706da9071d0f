/*
 * Lazily creates and caches a Drive service for the last signed-in Google account, holding one
 * cache per fragment scope. The first invoke builds the service, and later calls reuse it. After
 * clear drops the cached service, the next invoke builds it again.
 */
package io.dalledor.android.domain.gdrive.useCases

import com.google.api.services.drive.Drive
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.domain.gdrive.exceptions.GDriveExceptions
import io.dalledor.android.domain.gdrive.repository.GDriveRepository
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor
import javax.inject.Inject

@PerFragment
class GetGDriveServiceInteractor @Inject constructor(
    private val googleAuthInteractor: GoogleAuthInteractor,
    private val gDriveRepository: GDriveRepository
) {

    private var _gDriveService: Drive? = null

    private fun initGDrive() {
        val account = googleAuthInteractor.getLastSignedInAccount()
        val drive = account?.let {
            gDriveRepository.getDriveInstance(it)
        }

        if (drive != null) {
            _gDriveService = drive
        } else {
            // Thrown both when no account is signed in and when the repository returns no Drive
            // instance.
            throw GDriveExceptions.UnauthorizedAccessException()
        }
    }

    fun clear() {
        _gDriveService = null
    }

    operator fun invoke(): Drive {
        if (_gDriveService == null) {
            initGDrive()
        }
        return requireNotNull(_gDriveService)
    }
}
