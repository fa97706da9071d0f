/*
 * Stores the given address as the default account through the repository, with no checks of its
 * own.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class SetDefaultAccountUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.SetDefaultAccountUseCase {

    override fun invoke(address: String) {
        accountRepository.setDefaultAccount(address)
    }
}
