/*
 * Looks up a wallet container by id through the repository's getStoreContainer and returns it
 * unchanged, or null when none is found.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.wallet.core.models.WalletContainer
import javax.inject.Inject

class GetWalletContainerUseCaseImpl @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository
) : WalletManagementUseCasesProvider.GetWalletContainerUseCase {

    override fun invoke(containerId: String): WalletContainer? =
        walletPrivateRepository.getStoreContainer(containerId)
}
