/*
 * Builds per-account holding rows for one token by combining a one-time details request with the
 * token-info stream from the repository. Each combined emission rebuilds one row for every account
 * and prepends an "all_wallets" summary row when more than one account is in the summary. The
 * combined stream is resubscribed on completion, for three subscriptions in total. When
 * ignoreError is set, an error is replaced by zero-valued rows built from fresh token info.
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.data.tokens.TokensRepository
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsEntity
import javax.inject.Inject

class FetchAccountsTokenHoldingsUseCaseImpl @Inject constructor(
    private val tokensRepository: TokensRepository
) : TokensUseCases.FetchAccountsTokenHoldingsUseCase {

    override fun invoke(
        tokenId: String,
        ignoreError: Boolean,
        accountList: List<AddressName>,
        accountProviderAnalyticName: String?,
    ): Flowable<List<AccountTokenHoldingsEntity>> {
        // The Single becomes a one-item Flowable. combineLatest therefore pairs that single
        // details result with every token-info emission.
        val tokenDetailsFlowable =
            tokensRepository.fetchDetails(
                accountAddressList = accountList.map { it.address },
                assetCode = tokenId,
                mobileWalletProvider = accountProviderAnalyticName ?: "Read only"
            )
                .toFlowable()
        val tokenRealmFlowable = tokensRepository.getFullInfo(tokenId)

        val combinedFlowable = Flowable.combineLatest(
            tokenDetailsFlowable,
            tokenRealmFlowable,
        ) { tokenDetails, token ->
            var walletsSummaryCount = 0
            var walletsSummaryValue = 0.0
            var walletsSummaryQuantity = 0.0
            // Account rows are later sorted by quantity in descending order, while the summary row
            // stays first.
            val itemList = mutableListOf<AccountTokenHoldingsEntity>()

            accountList.forEach { account ->
                val accountTokenDetails =
                    tokenDetails.accountList?.firstOrNull { it.accountInfo?.address == account.address }
                // Only accounts flagged isInSummary feed the totals, but every account gets its
                // own row.
                if (account.isInSummary) {
                    ++walletsSummaryCount
                    walletsSummaryValue += accountTokenDetails?.value ?: 0.0
                    walletsSummaryQuantity += accountTokenDetails?.convertedQuantity ?: 0.0
                }
                itemList.add(
                    AccountTokenHoldingsEntity(
                        account = account,
                        tokenId = token.info.id,
                        tokenSymbol = token.info.symbol,
                        fiatValue = accountTokenDetails?.value ?: 0.0,
                        quantity = accountTokenDetails?.convertedQuantity ?: 0.0,
                    )
                )
            }

            // The "all wallets" summary row is shown only when more than one wallet is in the summary
            listOfNotNull(
                AddressName("all_wallets").takeIf { walletsSummaryCount > 1 }
                    ?.let {
                        // For example, three summary accounts with values 10.0, 5.0 and 0.0 give a
                        // count of 3 and a summary fiatValue of 15.0. With a single summary
                        // account, no summary row is added.
                        AccountTokenHoldingsEntity(
                            account = it,
                            tokenId = token.info.id,
                            tokenSymbol = token.info.symbol,
                            fiatValue = walletsSummaryValue,
                            quantity = walletsSummaryQuantity,
                        )
                    }
            ) + itemList.sortedByDescending { it.quantity }
        }

        // On error, fall back to zero holdings for every account
        return if (ignoreError) combinedFlowable.repeat(3)
            .onErrorResumeNext { _: Throwable ->
                tokensRepository.getFullInfo(tokenId)
                    .map { token ->
                        accountList.map { account ->
                            AccountTokenHoldingsEntity(
                                account = account,
                                tokenId = token.info.id,
                                tokenSymbol = token.info.symbol,
                                fiatValue = 0.0,
                                quantity = 0.0,
                            )
                        }
                    }
            }
        else combinedFlowable.repeat(3)
    }
}
