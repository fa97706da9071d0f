package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.mappers.PortfolioPnlMapper
import io.dalledor.android.core.data.realm.model.PortfolioPnLDB
import io.dalledor.android.data.accounts.net.response.WalletPnLResponse

/**
 * Unlike the portfolio handler, the multi-wallet path stores an empty marker and never maps the
 * response.
 */
internal class FetchWalletPnlHandler(
    private val addresses: List<String>,
    private val repository: AccountRepository
) : (WalletPnLResponse?) -> Unit {
    // For several wallets only a placeholder PnL entry is stored;
    // for a single wallet the mapped PnL is saved and its active job removed.
    override fun invoke(response: WalletPnLResponse?) {
        val address =
            if (addresses.size == 1) addresses[0] else "all_wallets"

        // The job for several addresses is disposed before returning early.
        if (address == "all_wallets") {
            repository.savePortfolioPnl(PortfolioPnLDB(address, isPnlLoaded = true))
            repository.disposeAddressPnlJob(addresses)

            return
        }

        // Here a null response is passed on to the mapper rather than rejected.
        repository.savePortfolioPnl(PortfolioPnlMapper.map(address, response))
        repository.disposeAddressPnlJob(addresses)
    }
}
