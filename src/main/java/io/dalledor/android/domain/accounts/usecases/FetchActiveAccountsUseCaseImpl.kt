/*
 * Passes the addresses straight to the account repository and returns its Single of account
 * activities unchanged.
 */
package io.dalledor.android.domain.accounts.usecases

import io.reactivex.Single
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.model.AccountActivityEntity
import javax.inject.Inject

class FetchActiveAccountsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
) : AccountsUseCases.FetchActiveAccountsUseCase {

    override fun invoke(addresses: List<String>): Single<List<AccountActivityEntity>> {
        return accountRepository.fetchAccountActivities(addresses)
    }
}
