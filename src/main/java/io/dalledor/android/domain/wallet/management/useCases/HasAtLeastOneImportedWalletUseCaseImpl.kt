/*
 * Implements the imported-wallet check by delegating straight to AccountRepository, adding no
 * logic of its own and running on the caller's thread.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class HasAtLeastOneImportedWalletUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : HasAtLeastOneImportedWalletUseCase {

    override fun invoke(): Boolean {
        return accountRepository.hasAtLeastOneImportedWallet()
    }
}
