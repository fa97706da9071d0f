/*
 * Groups the PnL cells with the selected cell and its title, plus display flags for premium,
 * hidden balance, loading and the dot.
 */
package io.dalledor.android.ui.components.items

data class WalletPnLUIItem(
    val cells: List<WalletPnLUIItemCell>,
    val selectedTitle: String,
    val selectedPnl: WalletPnLUIItemCell,
    val isPremium: Boolean,
    val isBalanceHidden: Boolean,
    val isWalletPnlLoaded: Boolean,
    val isPnlDotVisible: Boolean
)
