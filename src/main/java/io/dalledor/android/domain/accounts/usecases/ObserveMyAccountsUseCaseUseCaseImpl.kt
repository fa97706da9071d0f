/*
 * Streams the user's own accounts by returning the repository Flowable as is.
 */
package io.dalledor.android.domain.accounts.usecases

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class ObserveMyAccountsUseCaseUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.ObserveMyAccountsUseCase {

    override fun invoke(): Flowable<List<Account>> {
        // Nothing is mapped or filtered, so subscribers see each list exactly as the repository
        // emits it.
        return accountRepository.observeMyAccounts()
    }
}
