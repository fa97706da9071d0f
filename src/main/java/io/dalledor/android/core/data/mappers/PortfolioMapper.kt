package io.dalledor.android.core.data.mappers

import io.realm.RealmList
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB
import io.dalledor.android.data.accounts.net.response.WalletPortfolioResponse

object PortfolioMapper {
    /**
     * Every missing numeric field becomes 0.0, so absent data looks the same as a zero balance.
     */
    fun map(
        address: String,
        response: WalletPortfolioResponse
    ): Portfolio = Portfolio(
        accountAddress = address,
        change24hAbsolute = response.change24h?.absolute ?: 0.0,
        change24hRelative = response.change24h?.relative ?: 0.0,
        valueTotal = response.totalValue ?: 0.0,
        valueDeposited = response.positionsTypesDistribution?.deposited ?: 0.0,
        valueBorrowed = response.positionsTypesDistribution?.borrowed ?: 0.0,
        valueWithdrawAssets = response.positionsTypesDistribution?.assets ?: 0.0,
        valueStaked = response.positionsTypesDistribution?.staked ?: 0.0,
        chainsTotalValue = RealmList(
            *response.positionsChainsDistribution.orEmpty().map { (chain, value) ->
                PortfolioChainTotalValueDB(
                    accountAddress = address,
                    chain = chain,
                    value = value ?: 0.0
                )
            }.toTypedArray()
        )
    )
}
