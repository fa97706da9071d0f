/*
 * Marks an address as a track wallet by handing it straight to the repository, returning nothing
 * and adding no checks.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class UseAsTrackWalletUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : UseAsTrackWalletUseCase {
    override fun invoke(address: String) {
        accountRepository.useAsATrackWallet(address)
    }
}
