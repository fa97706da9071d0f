/*
 * Delegates to AccountRepository.setDefaultAccountForUsersAccounts and returns its nullable String
 * unchanged, so its meaning comes from the repository.
 */
package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.core.data.repository.AccountRepository

import javax.inject.Inject

class SetDefaultAccountForUserAccountsUseCaseImpl @Inject constructor(
    private val repository: AccountRepository
) : SetDefaultAccountForUserAccountsUseCase {

    override operator fun invoke(): String? {
        return repository.setDefaultAccountForUsersAccounts()
    }
}
