/*
 * Routes a wallet save request to one of three use cases, chosen by which SaveWalletArgs subtype
 * is passed. It forwards the private data along with that subtype's own fields, and returns the
 * delegate's Single list of strings as it is.
 */
package io.dalledor.android.domain.wallet.management.useCases

import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject

/**
 * Each delegate is wrapped in dagger Lazy, so its instance is only built on its first get() call.
 * A request therefore only builds the use case for the branch it takes.
 */
class SaveWalletUseCaseImpl @Inject constructor(
    private val importWalletUseCase: Lazy<WalletManagementUseCasesProvider.ImportWalletUseCase>,
    private val createNewWalletUseCase: Lazy<WalletManagementUseCasesProvider.CreateNewWalletUseCase>,
    private val addNewWalletUseCase: Lazy<WalletManagementUseCasesProvider.AddNewWalletUseCase>,
) : WalletManagementUseCasesProvider.SaveWalletUseCase {
    /**
     * This when is an expression with no else branch, so SaveWalletArgs must be a sealed type
     * covered by these three subtypes. A new subtype will not compile until it gets its own branch
     * here.
     */
    override fun invoke(
        privateData: ByteArray,
        saveWalletArgs: WalletManagementUseCasesProvider.SaveWalletUseCase.SaveWalletArgs
    ): Single<List<String>> = when (saveWalletArgs) {
        is WalletManagementUseCasesProvider.SaveWalletUseCase.SaveWalletArgs.AddNewWallet ->
            addNewWalletUseCase.get().invoke(
                privateData = privateData,
                walletContainerId = saveWalletArgs.walletContainerId,
                coins = saveWalletArgs.coins
            )
        is WalletManagementUseCasesProvider.SaveWalletUseCase.SaveWalletArgs.CreateNewWallet ->
            createNewWalletUseCase.get().invoke(
                privateData = privateData,
                coins = saveWalletArgs.coins
            )
        is WalletManagementUseCasesProvider.SaveWalletUseCase.SaveWalletArgs.ImportWallet ->
            importWalletUseCase.get().invoke(
                privateData = privateData,
                meta = saveWalletArgs.meta,
                walletContainer = saveWalletArgs.walletContainer,
                selectedAccounts = saveWalletArgs.selectedAccounts,
                addingToExisting = saveWalletArgs.addingToExisting,
                isFromCloudBackup = saveWalletArgs.isFromCloudBackup
            )
    }
}
