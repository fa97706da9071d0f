package io.dalledor.android.domain.accounts.usecases

import io.reactivex.Single
import io.dalledor.android.data.accounts.net.requests.NftPriceType
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.models.PortfolioShortEntity
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class FetchPortfolioShortUseCaseImpl @Inject constructor(
    private val accountsZpiRepository: AccountsZpiRepository
) : AccountsUseCases.FetchPortfoliosShortUseCase {
    override fun invoke(
        addresses: List<String>,
        meta: RequestMeta
    ): Single<List<PortfolioShortEntity>> {
        // Makes one portfolio request per address and fails as a whole if any single request
        // fails. An empty address list gives an empty list, as zip over no sources would fail.
        if (addresses.isEmpty()) return Single.just(emptyList())
        return Single.zip(
            addresses.map { address ->
                accountsZpiRepository.getWalletPortfolio(
                    addresses = listOf(address),
                    currency = Currency.default,
                    mobileWalletProvider = "Read only",
                    nftPriceType = NftPriceType.NOT_INCLUDED,
                    meta = meta.apiValue
                ).map {
                    PortfolioShortEntity(
                        address = address,
                        value = it.totalValue ?: 0.0
                    )
                }
            },
            { any -> any.map { it as PortfolioShortEntity } }
        )
    }
}
