/*
 * Streams whether balances should be hidden, passing the repository's Flowable through unchanged.
 */
package io.dalledor.android.domain.accounts.usecases

import io.reactivex.Flowable
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class ObserveIsBalanceHiddenUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.ObserveIsBalanceHiddenUseCase {

    override fun invoke(): Flowable<Boolean> {
        // Each emission is the hidden flag as the repository reports it.
        return accountRepository.observeBalanceHidden()
    }
}
