/*
 * Lists the user intents the watchlist screen can send: adding or editing wallets, opening an
 * account by address, refreshing.
 */
package io.dalledor.android.feature.watchlist.presentation

import io.dalledor.android.core.arch.Action

sealed class WalletsWatchlistAction : Action {

    object AddWalletButtonClick : WalletsWatchlistAction()

    data class AccountClick(val address: String) : WalletsWatchlistAction()

    object EditWalletsButtonClick : WalletsWatchlistAction()

    object Refresh : WalletsWatchlistAction()
}
