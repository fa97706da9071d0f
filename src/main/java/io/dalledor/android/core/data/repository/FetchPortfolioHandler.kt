/*
 * Callback for a portfolio response: it maps the response, stores it through AccountRepository
 * under a key and then ends the job.
 */
package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.mappers.PortfolioMapper
import io.dalledor.android.data.accounts.net.response.WalletPortfolioResponse

internal class FetchPortfolioHandler(
    private val addresses: List<String>,
    private val repository: AccountRepository
) : (WalletPortfolioResponse?) -> Unit {
    // Saves the mapped portfolio, then removes its active job.
    override fun invoke(response: WalletPortfolioResponse?) {
        // listOf("a") uses "a" as the key, while an empty or longer list uses "all_wallets".
        val address =
            if (addresses.size == 1) addresses[0] else "all_wallets"

        // A null response throws here, so nothing is saved or disposed.
        repository.savePortfolio(PortfolioMapper.map(address, response!!), address)
        repository.disposeAddressPortfolioJob(addresses)
    }
}
