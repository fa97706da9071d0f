package io.dalledor.android.feature.token.details.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsEntity
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import io.dalledor.android.domain.tokens.models.TokenEntity

/**
 * @param assetCode code of the asset shown on the token details screen.
 */
data class TokenDetailsState(
    val assetCode: String,
    val account: AddressName? = null,
    val isAddedToFavorites: Boolean = false,
    val doesWalletHaveThisToken: Boolean = false,
    val accountsThatOwnsSelectedAsset: List<String> = emptyList(),
    // assets for asset details
    val fullInfo: TokenEntity? = null,
    val accountHoldingsWithPnl: AccountTokenHoldingsWithPnlEntity?= null,
    val historyFeed: DataPagination<HistoryActionDB> = DataPagination(ArrayList()),
    val chartPoints: List<List<Number>> = emptyList(),
    val allAccountsHoldings: List<AccountTokenHoldingsEntity>? = null,
    // common assets
    val hideBalance: Boolean = false,
    val chartPeriod: ChartPeriod = ChartPeriod.w,
    val isRefreshing: Boolean = false,
    // loading states
    val isHistoryFeedInFetchingState: Boolean = true,
    // errors states
    val chartFetchingFailed: Boolean = false,
    val fullInfoFetchingFailed: Boolean = false,
    val historyFeedFetchingFailed: Boolean = false,
    val accountHoldingsFetchingFailed: Boolean = false,
    // buttons visibility
    val swapButtonVisible: Boolean = false,
    val sendButtonVisible: Boolean = false,
    val bridgeButtonVisible: Boolean = false,
    // addresses
    val accountAddressList: List<String> = emptyList(),
    val allAccountsList: List<AddressName> = emptyList(),
    // analytics
    val screenViewedTracked: Boolean = false,
    val previousScreenName: String?,
) : State {

    /**
     * An account is a watchlist address when it is set and has no mobile wallet provider.
     */
    fun isWatchlistAddress(): Boolean {
        // Comparing with "== false" instead of negating the call keeps a null account out of the
        // watchlist case, because null == false is false. So while no account is selected, this
        // returns false, the same result as for an account that has a mobile provider. Replacing
        // it with "!account.hasMobileProvider" would need a null check first and would move
        // the no-account case unless that check returns false.
        return account?.hasMobileProvider == false
    }
}
