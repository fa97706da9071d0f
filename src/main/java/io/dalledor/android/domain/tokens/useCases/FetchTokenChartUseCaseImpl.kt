/*
 * Triggers a fetch-and-save of one token's price chart for the given accounts and period, in the
 * default currency, and exposes only completion or failure.
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Completable
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.data.tokens.TokensRepository
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class FetchTokenChartUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository
) : TokensUseCases.FetchTokenChartUseCase {

    override fun invoke(
        tokenId: String,
        period: ChartPeriod,
        accountAddressList: List<String>,
        accountProviderAnalyticName: String?
    ): Completable {
        val currency = Currency.default
        // A null provider name is reported as "Read only". ignoreElement discards the fetched
        // chart, so subscribers learn only whether the fetch and save succeeded.
        return tokensRepository.fetchAndSaveChart(
            tokenId,
            period.zpiApiValue,
            accountAddressList,
            mobileWalletProvider = accountProviderAnalyticName ?: "Read only",
            currency = currency
        ).ignoreElement()
    }
}
