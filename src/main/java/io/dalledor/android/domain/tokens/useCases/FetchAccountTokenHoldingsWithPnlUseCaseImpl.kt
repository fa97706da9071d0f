/*
 * Fetches one token's details and its profit-and-loss figures for a set of account addresses, and
 * merges them into one holdings entity. The two repository requests run as Singles that are zipped
 * together. A failure of the details request fails the result. A failure of the PnL request is
 * turned into a FAILED marker so the zip still emits. The zip combiner builds a Premium,
 * NonPremium or NotTracked entity from the PnL outcome and the premium-access check.
 */
package io.dalledor.android.domain.tokens.useCases

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Single
import io.dalledor.android.data.tokens.TokensRepository
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import javax.inject.Inject

class FetchAccountTokenHoldingsWithPnlUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository,
    private val accountsUseCases: AccountsUseCases
) : TokensUseCases.FetchAccountTokenHoldingsWithPnlUseCase {

    /**
     * A null provider name is sent as "Read only" to both requests, so the two calls always carry
     * the same provider value.
     */
    override fun invoke(
        tokenId: String,
        accountAddressList: List<String>,
        accountProviderAnalyticName: String?
    ): Single<AccountTokenHoldingsWithPnlEntity> {
        val tokenDetailsSingle =
            tokensRepository.fetchDetails(
                accountAddressList = accountAddressList,
                assetCode = tokenId,
                mobileWalletProvider = accountProviderAnalyticName ?: "Read only"
            )
        // A failed PnL request is kept as FAILED instead of failing the whole zip
        val tokenPnlSingle =
            tokensRepository.calculatePnl(
                assetCode = tokenId,
                addressList = accountAddressList,
                mobileWalletProvider = accountProviderAnalyticName ?: "Read only"
            ).map {
                // The status is paired with an Optional because an RxJava Single cannot emit null.
                // SUCCEED therefore does not by itself mean a response body is present.
                PnlRequestStatus.SUCCEED to it.toOptional()
            }.onErrorReturnItem(
                PnlRequestStatus.FAILED to null.toOptional()
            )
        // The combiner runs only after both Singles succeed. The PnL side cannot error after
        // onErrorReturnItem, so only a details error reaches the subscriber.
        return Single.zip(
            tokenDetailsSingle,
            tokenPnlSingle
        ) { tokenDetails, pnlResponseOptional ->
            val hasPremiumAccess = accountsUseCases.hasPremiumAccessUseCase()
            val pnlAvailable = pnlResponseOptional.first != PnlRequestStatus.FAILED
            val pnlResponse = pnlResponseOptional.second.toNullable()
            // The per-account list takes priority when it is non-empty; otherwise the app list is
            // summed, and null entries count as 0. For example, account values [10.0, null, 5.0]
            // give 15.0, and an empty account list with app values [2.0] gives 2.0.
            val value = if (tokenDetails.accountList?.isNotEmpty() == true)
                tokenDetails.accountList?.takeIf { it.isNotEmpty() }?.sumByDouble { it.value ?: 0.0 } ?: 0.0
            else tokenDetails.appList?.sumByDouble { it.value ?: 0.0 } ?: 0.0
            val convertedQuantity = if (tokenDetails.accountList?.isNotEmpty() == true)
                tokenDetails.accountList?.takeIf { it.isNotEmpty() }?.sumByDouble { it.convertedQuantity ?: 0.0 } ?: 0.0
            else tokenDetails.appList?.sumByDouble { it.convertedQuantity ?: 0.0 } ?: 0.0
            // An empty address list also yields "all_wallets", because its size is not 1.
            val address =
                if (accountAddressList.size == 1) accountAddressList.first() else "all_wallets"

            if (hasPremiumAccess && pnlResponse != null){
                // Relative PnL fractions are scaled to percentages, so 0.125 becomes 12.5. Any
                // missing field becomes 0.0.
                AccountTokenHoldingsWithPnlEntity.Premium(
                    accountAddress = address,
                    tokenFiatTotalAmount = value,
                    tokenTokenQuantity = convertedQuantity,
                    tokenMoreDetails = tokenDetails,
                    averageBuyPrice = pnlResponse.averageBuyPrice ?: 0.0,
                    unrealizedPnl = pnlResponse.unrealizedPnl ?: 0.0,
                    unrealizedPnlPercentage = (pnlResponse.relativeUnrealizedPnl ?: 0.0) * 100.0,
                    realizedPnl = pnlResponse.realizedPnl ?: 0.0,
                    realizedPnlPercentage = (pnlResponse.relativeRealizedPnl ?: 0.0) * 100.0,
                    totalPnl = pnlResponse.totalPnl ?: 0.0,
                    totalPnlPercentage = (pnlResponse.relativeTotalPnl ?: 0.0) * 100.0,
                    invested = pnlResponse.bought ?: 0.0,
                )
            } else if (pnlAvailable) {
                // Reached when PnL succeeded but the user lacks premium access. It is also reached
                // for a premium user when the successful response was empty.
                AccountTokenHoldingsWithPnlEntity.NonPremium(
                    accountAddress = address,
                    tokenFiatTotalAmount = value,
                    tokenTokenQuantity = convertedQuantity,
                    tokenMoreDetails = tokenDetails,
                    averageBuyPrice = pnlResponse?.averageBuyPrice ?: 0.0,
                )
            } else {
                // Only reached when PnL failed, so pnlResponse is null here and averageBuyPrice is
                // always 0.0. No fiat amount is carried.
                AccountTokenHoldingsWithPnlEntity.NotTracked(
                    accountAddress = address,
                    tokenTokenQuantity = convertedQuantity,
                    tokenMoreDetails = tokenDetails,
                    averageBuyPrice = pnlResponse?.averageBuyPrice ?: 0.0,
                )
            }
        }
    }

    enum class PnlRequestStatus{
        SUCCEED,
        FAILED
    }
}
