/*
 * Builds the stored profit-and-loss record for one address from a wallet PnL response that may be
 * null. Missing values become zero and relative values are scaled to percentages.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.realm.model.PortfolioPnLDB
import io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB
import io.dalledor.android.data.accounts.net.response.WalletPnLResponse

object PortfolioPnlMapper {
    /**
     * Even a null response produces a record with all values zero and isPnlLoaded set to true.
     */
    fun map(address: String,response: WalletPnLResponse?): PortfolioPnLDB {
        return PortfolioPnLDB(
            address = address,
            allTime = PortfolioPnLValuesDB(
                absolute = response?.totalPnl.orZero(),
                relative = response?.relativeTotalPnl.formatPercent()
            ),
            realised = PortfolioPnLValuesDB(
                absolute = response?.realizedGain.orZero(),
                relative = response?.relativeRealizedPnl.formatPercent()
            ),
            unrealised = PortfolioPnLValuesDB(
                absolute = response?.unrealizedPnl.orZero(),
                relative = response?.relativeUnrealizedPnl.formatPercent()
            ),
            isPnlLoaded = true,
        )
    }

    /**
     * Scales a fraction to a percentage, so 0.125 becomes 12.5 and null becomes 0.0.
     */
    private fun Double?.formatPercent() = orZero() * 100

    private fun Double?.orZero() = this ?: 0.toDouble()
}
