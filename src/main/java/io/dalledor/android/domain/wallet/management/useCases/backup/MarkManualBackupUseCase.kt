/*
 * Records through the repository that the wallet in the given container has been backed up
 * manually.
 */
package io.dalledor.android.domain.wallet.management.useCases.backup

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class MarkManualBackupUseCase @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository
) {

    operator fun invoke(containerId: String) {
        walletPrivateRepository.markBackupWallet(containerId)
    }
}
