/*
 * Finds the Drive file id of a wallet container's backup. A backup matches on the same container
 * id, or on the same primary account when the container's default account is known.
 */
package io.dalledor.android.domain.gdrive.useCases

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class GetGDriveFileIdUseCase @Inject constructor(
    private val getGDriveBackupsUseCase: GetGDriveBackupsUseCase,
    private val walletPrivateRepository: WalletPrivateRepository,
) {

    suspend operator fun invoke(walletContainerId: String): String? {
        val walletContainer = walletPrivateRepository.getStoreContainer(walletContainerId)
        val walletContainerPrimaryAddress = walletContainer?.defaultAccount

        // The first match in list order wins, and the result is null when no backup matches.
        val backupData = getGDriveBackupsUseCase.invoke().firstOrNull {
            it.appPropertiesData.walletContainerId == walletContainerId ||
                    (walletContainerPrimaryAddress != null && walletContainerPrimaryAddress == it.appPropertiesData.primaryAccount)
        }
        return backupData?.fileId
    }
}
