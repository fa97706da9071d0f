/*
 * Copies a wallet portfolio network response into the stored Portfolio model for one address,
 * attaching a per-chain value row owned by that address.
 */
package io.dalledor.android.core.data.mappers

import io.realm.RealmList
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB
import io.dalledor.android.data.accounts.net.response.WalletPortfolioResponse

object PortfolioMapper {
    /**
     * Any missing number becomes 0.0, so an absent figure cannot be told apart from a real zero.
     * Each chain and value entry becomes a row, with a null value stored as 0.0. A missing
     * distribution gives an empty list, and the rows are spread into the list constructor as
     * varargs.
     */
    fun map(
        address: String,
        response: WalletPortfolioResponse
    ): Portfolio = Portfolio(
        address = address,
        absoluteChange = response.change24h?.absolute ?: 0.0,
        relativeChange = response.change24h?.relative ?: 0.0,
        value = response.totalValue ?: 0.0,
        deposited = response.positionsTypesDistribution?.deposited ?: 0.0,
        borrowed = response.positionsTypesDistribution?.borrowed ?: 0.0,
        assetsValue = response.positionsTypesDistribution?.assets ?: 0.0,
        stackedValue = response.positionsTypesDistribution?.staked ?: 0.0,
        chainTotalValues = RealmList(
            *response.positionsChainsDistribution.orEmpty().map { (chain, value) ->
                PortfolioChainTotalValueDB(
                    ownerAddress = address,
                    chainSlug = chain,
                    value = value ?: 0.0
                )
            }.toTypedArray()
        )
    )
}
