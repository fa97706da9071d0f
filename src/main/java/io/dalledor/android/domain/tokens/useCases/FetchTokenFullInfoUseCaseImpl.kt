/*
 * Fetches and saves a token's full info in the default currency and returns a Completable. The
 * result data is discarded, and a missing provider name is sent as "Read only".
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Completable
import io.dalledor.android.data.tokens.TokensRepository
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class FetchTokenFullInfoUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository
) : TokensUseCases.FetchTokenFullInfoUseCase {

    override fun invoke(tokenId: String, accountProviderAnalyticName: String?): Completable { 
        return tokensRepository.fetchAndSaveFullInfo(
            tokenId, 
            mobileWalletProvider = accountProviderAnalyticName ?: "Read only", 
            currency = Currency.default
        ).ignoreElement()
    }
}
