/*
 * Declares a single read of per-chain total values, filtered by account addresses and chain slugs.
 */
package io.dalledor.android.core.domain.repository

import io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB

interface PortfolioRepository {
    fun getFilteredChainTotalBalances(
        accountAddressList: List<String>,
        chainsSlugs: List<String>
    ): List<PortfolioChainTotalValueDB>
}
