package io.dalledor.android.feature.watchlist.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.model.PortfolioValueEntity

/**
 * isLoading defaults to true, so a freshly built state counts as loading. Each watched address
 * pairs with a portfolio value that may be null.
 */
data class WalletsWatchlistState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val watchlistAccountData: List<Pair<AddressName, PortfolioValueEntity?>> = listOf(),
    val shouldShowBottomSheet: Boolean = false
) : State
