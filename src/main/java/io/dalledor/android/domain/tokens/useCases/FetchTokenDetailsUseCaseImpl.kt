/*
 * Combines the live balance-hidden setting with a one-shot fetch of a token's details for the
 * given accounts. Each emission is a pair of the current hidden flag and the fetched details, so
 * the screen can mask balances without fetching again.
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Flowable
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.tokens.TokensRepository
import io.dalledor.android.data.tokens.net.responses.TokenDetailsResponse
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class FetchTokenDetailsUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository,
    private val accountRepository: AccountRepository
) : TokensUseCases.FetchTokenDetailsUseCase {

    override fun invoke(
        tokenId: String,
        accountAddressList: List<String>,
        accountProviderAnalyticName: String?
    ): Flowable<Pair<Boolean, TokenDetailsResponse>> {
        val balanceHiddenFlowable = accountRepository.observeBalanceHidden()
        val fetchAndSaveDetailsFlowable = tokensRepository.fetchDetails(
            accountAddressList,
            tokenId,
            mobileWalletProvider = accountProviderAnalyticName ?: "Read only",
            currency = Currency.default
        ).toFlowable()

        // combineLatest emits nothing until both sources have emitted. The details source emits at
        // most once, so later emissions come only from changes to the hidden flag and reuse the
        // same details. For example, toggling from false to true yields (false, d) and then (true,
        // d). A failed fetch ends the combined stream.
        return Flowable.combineLatest(
            balanceHiddenFlowable,
            fetchAndSaveDetailsFlowable
        ) { isBalanceHidden: Boolean, tokenDetails: TokenDetailsResponse ->
            isBalanceHidden to tokenDetails
        }
    }
}
