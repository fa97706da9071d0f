package io.dalledor.android.feature.watchlist.presentation.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * Sealed, so every watchlist row type is declared here and a when over it can be exhaustive.
 */
sealed class WalletsWatchlistUIItem : UIItem {
    /**
     * Title row; the flag controls whether the edit button is shown.
     */
    data class WatchingWalletsTitleUI(
        val isEditButtonVisible: Boolean
    ) : WalletsWatchlistUIItem()
}
