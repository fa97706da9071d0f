/*
 * Fetches portfolio positions for a list of account addresses by passing the call to the
 * repository and returning its Completable unchanged.
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Completable
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository
import javax.inject.Inject

class FetchAccountPositionsUseCaseImpl @Inject constructor(
    private val accountsZpiRepository: AccountsZpiRepository
) : TokensUseCases.FetchAccountPositionsUseCase {

    /**
     * The provider name goes to the repository as its mobileWalletProvider argument.
     */
    override fun invoke(
        accountAddressList: List<String>,
        accountProviderAnalyticName: String
    ): Completable = accountsZpiRepository.fetchPortfolioPositions(
        accountAddressList,
        mobileWalletProvider = accountProviderAnalyticName
    )
}
