/*
 * Triggers a total-portfolio fetch on the account repository and returns nothing. The fetch covers
 * either all of the repository's accounts or one looked-up account, with each address paired with
 * its analytic name provider.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.utils.isSummaryPortfolio
import javax.inject.Inject

class FetchPortfolioDecompositionUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.FetchPortfolioDecompositionUseCase {

    override fun invoke(walletAddress: String, requestMeta: RequestMeta) {
        // An empty address triggers no fetch at all.
        if (walletAddress.isEmpty()) {
            return
        }

        // A summary portfolio address fans out to every account in myAccounts.
        if (walletAddress.isSummaryPortfolio()) {
            val accounts = accountRepository.myAccounts.map {
                it.address to it.getAnalyticNameProvider()
            }
            accountRepository.fetchTotalPortfolio(
                addresses = accounts,
                meta = requestMeta
            )
        } else {
            // If the lookup yields null, no fetch is made.
            accountRepository.getLiveAddressNameIfPossible(walletAddress)?.let {
                accountRepository.fetchTotalPortfolio(
                    addresses = listOf(it.address to it.getAnalyticNameProvider()),
                    meta = requestMeta
                )
            }
        }
    }
}
