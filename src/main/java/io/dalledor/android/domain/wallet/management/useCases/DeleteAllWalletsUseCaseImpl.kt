/*
 * Serves as the reset-all-data use case for wallets by forwarding the request meta to the
 * repository's deleteAll and returning its result directly.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.dalledor.android.core.domain.useCase.ResetAllDataUseCase
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class DeleteAllWalletsUseCaseImpl @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository
) : ResetAllDataUseCase {

    override fun invoke(meta: RequestMeta) =
        walletPrivateRepository.deleteAll(meta)
}
