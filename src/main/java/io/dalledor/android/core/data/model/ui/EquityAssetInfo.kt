/*
 * Turns an asset's position balances into totals, shares and today's change for display. The
 * totals skip loan positions and are recomputed from assetPositionBalances on every read, so
 * reassigning that list updates each derived value.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.data.local.legacy.models.AddressPositionType

data class EquityAssetInfo(
    val id: String,
    var assetPositionBalances: List<AssetPositionBalance>,
    var symbol: String? = null,
    var todayRelativeValue: Double? = null,
    val portfolio: Double? = null,
    var isPLDownloaded: Boolean = false,
    var isPLViewsVisible: Boolean = false,
    var isNetworkAndAverageCostVisible: Boolean = false,
) {

    var avgCost: Double? = null
    var totalFee: Double? = null
    var totalReturn: Double? = null
    var totalReturnedChange: Double? = null

    val portfolioShare: Double?
        get() = portfolio?.let {
            // Example: totalBalance 25 with portfolio 200 gives 12.5.
            totalBalance / it * 100
        }
    val todayAbsoluteValue: Double?
        get() = todayRelativeValue?.let {
            // Treats todayRelativeValue as a percent change and returns the amount gained today:
            // balance 110 with 10 gives 110 * (1 - 1/1.1) = 10.
            totalBalance * (1 - 1 / (1 + (it / 100)))
        }

    // Loan positions are excluded from the totals
    private val totalBalanceWallets: Double
        get() = assetPositionBalances.filterNot {
            it.type == AddressPositionType.loan
        }.sumOf { it.balanceWallet }

    private val totalBalanceCurrencyWallets: Double
        get() = assetPositionBalances.filterNot {
            it.type == AddressPositionType.loan
        }.sumOf { it.balanceCurrency }

    val totalBalanceQuantity: Double
        get() = totalBalanceWallets

    val totalBalance: Double
        get() = totalBalanceCurrencyWallets

    /**
     * Checks the non-loan wallet quantity, not the currency value.
     */
    fun isBalanceExist(): Boolean = totalBalanceQuantity != 0.0

    fun walletShare(balanceCurrency: Double): Double =
        balanceCurrency / totalBalance * 100

    /**
     * True when an asset-type position on a supported chain has a nonzero wallet balance; the
     * sequence stops at the first match.
     */
    fun anySellableBalances(supportedChainSlugs: List<String>): Boolean =
        assetPositionBalances
            .asSequence()
            .filter { supportedChainSlugs.contains(it.chainCode.slug) }
            .filter { it.type == AddressPositionType.asset }
            .filterNot { it.balanceWallet == 0.0 }
            .any()

}
