/*
 * Streams the list of accounts allowed to connect to a dapp, delegating entirely to the
 * repository.
 */
package io.dalledor.android.domain.accounts.usecases

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class ObserveEligibleAccountsForDappConnectionUseCaseImpl @Inject constructor(
    private val repository: AccountRepository
) : AccountsUseCases.ObserveEligibleAccountsForDappConnectionUseCase {

    override fun invoke(): Flowable<List<Account>> {
        // No filtering or mapping is added here, so each list arrives as the repository emits it.
        return repository.observeEligibleWalletsForDappConnection()
    }
}
