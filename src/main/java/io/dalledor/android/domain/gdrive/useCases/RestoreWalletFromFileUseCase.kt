/*
 * Restores a wallet container from backup bytes by passing them, with both passwords, to the
 * wallet repository.
 */
package io.dalledor.android.domain.gdrive.useCases

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.wallet.core.models.WalletContainer
import javax.inject.Inject

class RestoreWalletFromFileUseCase @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository
) {

    operator fun invoke(file: ByteArray, appPassword: ByteArray, backUpPassword: ByteArray): WalletContainer {
        // The repository takes the backup password before the app password, the reverse of this
        // method's order.
        return walletPrivateRepository.importWalletContainer(file, backUpPassword, appPassword)
    }
}
