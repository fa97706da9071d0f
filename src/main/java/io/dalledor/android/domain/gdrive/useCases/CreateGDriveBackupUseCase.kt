/*
 * Exports a wallet container under the app and backup passwords and uploads the export to Google
 * Drive under a random UUID file name. The container id, name and default account go into the
 * file's app properties through GDriveBackupMapper. The file id from the upload is returned, and a
 * backup analytics event is sent only when that id is not blank.
 */
package io.dalledor.android.domain.gdrive.useCases

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.BackupEvent
import io.dalledor.android.domain.gdrive.mapper.GDriveBackupMapper
import io.dalledor.android.domain.gdrive.models.GDriveFileBackupAppPropertiesData
import io.dalledor.android.domain.gdrive.repository.GDriveRepository
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.wallet.core.models.WalletContainer
import java.util.UUID
import javax.inject.Inject

class CreateGDriveBackupUseCase @Inject constructor(
    private val getGDriveServiceInteractor: GetGDriveServiceInteractor,
    private val walletPrivateRepository: WalletPrivateRepository,
    private val gDriveRepository: GDriveRepository,
    private val analyticsManager: AnalyticsManager,
) {

    suspend operator fun invoke(
        walletContainerId: String,
        appPassword: ByteArray,
        backUpPassword: ByteArray
    ): String {
        val container = walletPrivateRepository.exportWalletContainer(
            walletContainerId,
            appPassword,
            backUpPassword
        )
        // A fresh UUID gives each backup its own file name, so repeated backups of one wallet are
        // stored as separate files.
        val fileName = UUID.randomUUID().toString()
        val appPropertiesData = GDriveFileBackupAppPropertiesData(
            walletContainerId,
            container.name,
            container.defaultAccount
        )
        val id = gDriveRepository.uploadFile(
            getGDriveServiceInteractor.invoke(),
            fileName,
            container.export(),
            GDriveBackupMapper.map(appPropertiesData)
        )

        // A blank id sends no analytics event, but it is still returned to the caller unchanged.
        if (id.isNotBlank()) {
            // Gives the lowercased default account address, or an empty string when the container
            // has no default account.
            val address = container.defaultAccount?.let { with(AddressUtil) { it.lowercaseAddress() } }.orEmpty()
            // This is a when expression with no else branch, so a new WalletContainer.Type value
            // stops it compiling until a label is added here.
            val walletType = when(container.type) {
                WalletContainer.Type.Mnemonic -> "seed phrase"
                WalletContainer.Type.PrivateKey -> "private key"
            }
            analyticsManager.trackMetabaseEvent(
                BackupEvent.BackupCreatedEvent(
                    address,
                    "google_drive",
                    walletType
                )
            )
        }

        return id
    }
}
