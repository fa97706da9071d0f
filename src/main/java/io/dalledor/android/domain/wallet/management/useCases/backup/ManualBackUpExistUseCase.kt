/*
 * Reports whether the wallet in the given container has a verified backup, and answers false when
 * the repository returns no wallet.
 */
package io.dalledor.android.domain.wallet.management.useCases.backup

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class ManualBackUpExistUseCase @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository
) {

    operator fun invoke(walletContainerId: String) : Boolean {
        return walletPrivateRepository.getWallet(walletContainerId)?.isBackupVerified ?: false
    }
}
