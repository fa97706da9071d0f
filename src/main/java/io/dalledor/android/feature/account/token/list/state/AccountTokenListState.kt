/*
 * Holds everything the account token-list screen knows at one moment as an immutable data class
 * implementing State, so a change is a new instance, typically made with the generated copy. It
 * carries the account address and selected chain, loading and error flags, chart points with their
 * period, positions grouped into string-keyed maps by app and by token, per-chain totals, and
 * display preferences.
 */
package io.dalledor.android.feature.account.token.list.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.data.accounts.net.response.AppResponse
import io.dalledor.android.data.accounts.net.response.FungiblePositionResponse
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainInfo

/**
 * Five parameters have no default and must always be passed: accountAddress, selectedChain,
 * selectedOverviewType, hideSmallBalance and hasInternet. isFetchingNewData starts true, the maps
 * start empty and the nullable fields start null.
 */
data class AccountTokenListState(
    val accountAddress: String,
    val selectedChain: ChainInfo,
    val isRefreshing: Boolean = false,
    val isFetchingNewData: Boolean = true,
    val fetchingPositionsFailed: Boolean = false,
    val hasXPToClaim: Boolean = false,
    val account: AddressName? = null,
    val chart: List<List<Number>>? = null,
    val isChartAggregated: Boolean = true,
    val selectedChartPeriod: ChartPeriod = ChartPeriod.w,
    val byApps: Map<String, List<AppResponse>> = emptyMap(),
    val byTokens: Map<String, List<FungiblePositionResponse>> = emptyMap(),
    val totalValuesPerChain: Map<String, Double> = emptyMap(),
    val isBalanceHidden: Boolean = false,
    val selectedOverviewType: OverviewViewType,
    val hideSmallBalance: Boolean,
    val customChainBalance: ChainBalanceEntity? = null,
    val isChainConnecting: Boolean = false,
    val isScreenViewEventTracked: Boolean = false,
    val hasInternet: Boolean,
    val hasOppositeNamespaceWallet: Boolean = false,
) : State
