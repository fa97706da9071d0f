/*
 * Looks up the stored portfolio for one address through the repository. A null result passes
 * straight through, so callers must handle an address with no portfolio.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class GetTotalPortfolioUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.GetTotalPortfolioUseCase {

    override fun invoke(address: String): Portfolio? {
        return accountRepository.getPortfolio(address)
    }
}
