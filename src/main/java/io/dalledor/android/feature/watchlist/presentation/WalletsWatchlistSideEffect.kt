/*
 * One-off event telling the fragment to open the add-wallet sheet.
 */
package io.dalledor.android.feature.watchlist.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class WalletsWatchlistSideEffect : SideEffect {
    object ShowAddWalletScreen : WalletsWatchlistSideEffect()
}
