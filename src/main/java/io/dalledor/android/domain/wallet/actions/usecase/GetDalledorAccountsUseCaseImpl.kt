/*
 * Returns AccountRepository.getDalledorAccounts unchanged, so emptiness and ordering of the list
 * come entirely from the repository.
 */
package io.dalledor.android.domain.wallet.actions.usecase

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository

import javax.inject.Inject

class GetDalledorAccountsUseCaseImpl @Inject constructor(
    private val repository: AccountRepository
) : GetDalledorAccountsUseCase {

    override operator fun invoke(): List<Account> {
        return repository.getDalledorAccounts()
    }
}
