/*
 * Implements the portfolio contract by handing the filtered per-chain totals query to
 * PortfolioDao.
 */
package io.dalledor.android.core.domain.repository

import io.dalledor.android.core.data.model.db.dao.PortfolioDao
import io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB

class PortfolioRepositoryImpl(private val portfolioDao: PortfolioDao) : PortfolioRepository {
    /**
     * Both lists pass to the DAO unchanged, so the DAO alone decides the filtering, including what
     * empty lists yield.
     */
    override fun getFilteredChainTotalBalances(
        accountAddressList: List<String>,
        chainsSlugs: List<String>
    ): List<PortfolioChainTotalValueDB> = portfolioDao.getFilteredChainTotalBalances(
        accountAddressList,
        chainsSlugs
    )
}
