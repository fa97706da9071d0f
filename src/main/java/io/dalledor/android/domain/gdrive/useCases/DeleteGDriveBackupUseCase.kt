/*
 * Deletes a backup file from Drive after checking the local wallet it belongs to. All checks run
 * before any Drive call.
 */
package io.dalledor.android.domain.gdrive.useCases

import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.domain.gdrive.exceptions.GDriveBackupExceptions
import io.dalledor.android.domain.gdrive.repository.GDriveRepository
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class DeleteGDriveBackupUseCase @Inject constructor(
    private val getGDriveServiceInteractor: GetGDriveServiceInteractor,
    private val gDriveRepository: GDriveRepository,
    private val walletPrivateRepository: WalletPrivateRepository
) {

    suspend operator fun invoke(fileId: String, walletContainerId: String) {
        // error() throws IllegalStateException when the wallet id is unknown, so nothing is
        // deleted.
        val wallet = walletPrivateRepository.getWallet(walletContainerId)
            ?: error("Wallet not found")
        // Only mnemonic-based wallets whose backup is not verified are blocked. Other wallet types
        // are deleted whatever their verification state.
        if (wallet.type == WalletContainerType.MnemonicBased && !wallet.isBackupVerified) {
            throw GDriveBackupExceptions.ManualBackupIsNotDoneException()
        }
        gDriveRepository.deleteFile(getGDriveServiceInteractor.invoke(), fileId)
    }
}
