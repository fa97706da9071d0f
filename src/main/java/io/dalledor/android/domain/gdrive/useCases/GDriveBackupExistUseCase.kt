/*
 * Reports whether Google Drive already holds a backup for a wallet container. It loads every
 * backup's metadata and matches one by the same container id or, when the container is stored
 * locally, by its default account.
 */
package io.dalledor.android.domain.gdrive.useCases

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class GDriveBackupExistUseCase @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository,
    private val getGDriveBackupsUseCase: GetGDriveBackupsUseCase,
) {

    suspend operator fun invoke(walletContainerId: String): Boolean {
        val walletContainer = walletPrivateRepository.getStoreContainer(walletContainerId)
        val walletContainerPrimaryAddress = walletContainer?.defaultAccount

        val backups = getGDriveBackupsUseCase.invoke()
        backups.forEach {
            if (it.appPropertiesData.walletContainerId == walletContainerId) return@invoke true
            // Checked only when the container was found, so a null address never counts as a
            // match.
            if (walletContainerPrimaryAddress != null &&
                it.appPropertiesData.primaryAccount == walletContainerPrimaryAddress
            ) {
                return@invoke true
            }
        }

        return false
    }
}
