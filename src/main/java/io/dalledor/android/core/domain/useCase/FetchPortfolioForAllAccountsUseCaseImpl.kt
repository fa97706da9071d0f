/*
 * Forwards the request meta unchanged to the account repository's fetch of all accounts with
 * summary portfolio. It returns nothing, so results reach callers only through the repository.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.api.socket.RequestMeta

import javax.inject.Inject

class FetchPortfolioForAllAccountsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : FetchPortfolioForAllAccountsUseCase {
    override operator fun invoke(meta: RequestMeta) {
        accountRepository.fetchAllAccountsWithSummaryPortfolio(
            meta = meta
        )
    }
}
