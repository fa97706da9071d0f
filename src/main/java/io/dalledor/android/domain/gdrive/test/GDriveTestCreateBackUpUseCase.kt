/*
 * Runs the backup flow for one wallet container: it creates a Drive backup with a fixed app
 * password and a fresh random backup password, then checks whether a backup exists for that
 * container.
 */
package io.dalledor.android.domain.gdrive.test

import android.util.Base64
import io.dalledor.android.domain.gdrive.useCases.CreateGDriveBackupUseCase
import io.dalledor.android.domain.gdrive.useCases.GDriveBackupExistUseCase
import java.util.UUID
import javax.inject.Inject

class GDriveTestCreateBackUpUseCase @Inject constructor(
    private val createGDriveBackupUseCase: CreateGDriveBackupUseCase,
    private val gDriveBackupExistUseCase: GDriveBackupExistUseCase
) {
    /**
     * A new random UUID is drawn per instance, so each instance backs up under a different
     * password.
     */
    private val newPassword = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
    private val testPassword = Base64.decode("543216", Base64.NO_WRAP)

    suspend fun test(walletContainerId: String) {
        createGDriveBackupUseCase.invoke(
            walletContainerId = walletContainerId,
            appPassword = testPassword,
            backUpPassword = newPassword
        )
        gDriveBackupExistUseCase.invoke(walletContainerId)

    }
}
