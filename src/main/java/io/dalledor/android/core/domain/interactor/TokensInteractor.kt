/*
 * Exposes portfolio, position, chart and chain data for one address or a summary set of addresses,
 * mostly by forwarding to AccountRepository and AccountsZpiRepository. Fetch methods such as
 * fetchAccountInfo, subscribeAddress and refreshMetadata start loads for addressesList, and the
 * Flowable observe methods read the results back. Display settings live in AccountRepository
 * properties and UserPreferences, and changing NFT inclusion also triggers a portfolio refetch.
 * The selected chain is followed both as an Rx stream joined with the connecting-chain relay and
 * as a suspending collector that can refetch on change.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.Optional
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.PnLType
import io.dalledor.android.core.data.realm.model.PortfolioPnLDB
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import io.dalledor.android.core.domain.mapper.positionType
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.data.accounts.net.requests.GroupBy
import io.dalledor.android.data.accounts.net.response.GroupedPositionsResponse
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import java.math.BigDecimal
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject

/**
 * The address state used below (address, mAddress, addressesList, isSummaryMode) comes from
 * BaseAddressInteractor, and accountRepository is handed to that base class, which the methods
 * here use it through.
 */
class TokensInteractor @Inject constructor(
    accountRepository: AccountRepository,
    private val userPreferences: UserPreferences,
    private val walletConnectManager: WalletConnectServerManager,
    private val chainRelay: ConnectingChainRelay,
    private val accountsZpiRepository: AccountsZpiRepository,
) : BaseAddressInteractor(accountRepository) {

    val hasActiveWalletConnectSession: Boolean
        get() = walletConnectManager.isConnected()

    /**
     * Because this is lazy, the label is fixed on first access, so a later change of isSummaryMode
     * does not change it.
     */
    val analyticsName: String by lazy {
        if (isSummaryMode) "All wallets" else "Overview"
    }

    fun isNFTsIncludedInTotal(): Boolean {
        return userPreferences.includeNFTsInTotal
    }

    fun isBalanceHidden(): Boolean {
        return userPreferences.isBalanceHidden
    }

    /**
     * Returns null for a null or blank mAddress, so the lookup only ever receives a non-blank
     * address.
     */
    override val account: AddressName? get() {
        return if (mAddress.isNullOrBlank()) {
            null
        } else {
            accountRepository.getLiveAddressNameIfPossible(mAddress!!)
        }
    }

    fun observePortfolioValue(
        address: String,
        meta: RequestMeta,
    ): Flowable<Optional<PortfolioValueEntity>> {
        return accountRepository.observePortfolioValue(address, meta)
    }

    fun observePortfolioPnl(address: String): Flowable<Optional<PortfolioPnLDB>> {
        return accountRepository.observePortfolioPnl(address)
    }

    fun updateSelectedPnlType(address: String, pnlType: PnLType) {
        accountRepository.updateSelectedPnlType(address, pnlType)
    }

    fun observeSummaryPortfolioValue(): Flowable<Optional<PortfolioValueEntity>> {
        return accountRepository.observeSummaryPortfolio()
    }

    fun getChartForPeriod(
        chartPeriod: ChartPeriod,
        chainSlugs: List<String> = emptyList()
    ): Flowable<List<ChartEntity>> {
        // Uses the interactor's own addressesList; the overload below takes explicit address pairs
        // instead.
        return accountRepository.getAddressChart(addressesList, chartPeriod, chainSlugs)
    }

    fun getChartForPeriod(
        addresses: List<Pair<String, String>>,
        chartPeriod: ChartPeriod,
        chainSlugs: List<String> = emptyList()
    ): Flowable<List<ChartEntity>> {
        return accountRepository.getAddressChart(addresses, chartPeriod, chainSlugs)
    }

    fun subscribeAddress(meta: RequestMeta) {
        accountRepository.fetchAddress(addressesList, meta)
    }

    fun unsubscribeAddress() {
        accountRepository.unsubscribeFromUpdatesAddress()
    }

    fun observeLocalAccount(address: String): Flowable<Optional<AddressName>> {
        return accountRepository.observeOptionalAddressName(address)
    }

    fun getAvailableChainInfo(): Flowable<ChainInfo> {
        return accountRepository.observeSelectedChainInfo()
    }

    fun observeSelectedChainInfoWithConnectionStatus(): Flowable<Pair<ChainInfo, Boolean>> {
        // switchMap drops the previous chain's inner stream whenever the selected chain changes,
        // so a status from an old chain is never paired with a new one.
        return accountRepository.observeSelectedChainInfo().switchMap { chainInfo ->
            if (chainRelay.isChainConnecting(chainInfo.chainCode)) {
                // While connecting, each relay value is paired with the chain, and LATEST keeps
                // only the newest status if the consumer falls behind.
                chainRelay.observeConnectingChain(chainInfo.chainCode)
                    .map {
                        chainInfo to it
                    }.toFlowable(BackpressureStrategy.LATEST)
            } else {
                // A chain that is not connecting emits a single pair with false.
                Flowable.just(chainInfo to false)
            }
        }
    }

    /**
     * Follows the selected chain until the calling scope ends; with [refetchOnChange] each later
     * chain that supports positions gets the addresses' positions and portfolio requested again.
     */
    suspend fun observeSelectedChainSupport(refetchOnChange: Boolean) {
        // drop(1) skips the chain current at subscription, so only real switches count, and
        // distinctUntilChangedBy ignores re-emissions with the same chainCode; e.g. A, A, B, B, C
        // results in refetches for B and C only.
        accountRepository.observeSelectedChainInfo().asFlow()
            .distinctUntilChangedBy { it.chainCode }
            .drop(1)
            .collect { if (refetchOnChange && it.supportsPositions) refreshMetadata() }
    }

    /**
     * Requests the positions and portfolio of the interactor's addresses again.
     */
    fun refreshMetadata() {
        accountRepository.fetchAddress(addressesList, RequestMeta.SUMMARY_TOKENS)
    }

    fun getDisplayableAddressAssets(address: String): Flowable<List<AddressPositionDB>> {
        return accountRepository.getDisplayableAddressAssets(address)
    }

    fun getWalletUpdatesEvents(): Observable<Pair<Pair<String, Boolean>, Triple<String, ChartPeriod, Boolean>>> {
        // combineLatest emits nothing until both event streams have emitted once, then pairs each
        // new event with the other stream's latest value.
        return Observable.combineLatest(
            WalletUpdatesManager.getWalletUpdatedEvents(address),
            WalletUpdatesManager.getChartUpdatedEvents(address),
            { portfolioUpdated, chartUpdated ->
                portfolioUpdated to chartUpdated
            },
        )
    }

    fun fetchAccountInfo(
        selectedChartPeriod: ChartPeriod,
        meta: RequestMeta,
        chainSlugs: List<String> = emptyList()
    ) {
        // Two independent requests: positions and portfolio first, then the chart for the chosen
        // period. An empty chainSlugs list is passed on as is.
        accountRepository.fetchAddress(addressesList, meta)
        accountRepository.fetchAddressChart(addressesList, selectedChartPeriod, chainSlugs)
    }

    fun saveSmallBalanceSettings(hideSmallBalances: Boolean) {
        accountRepository.hideSmallBalance = hideSmallBalances
    }

    fun saveGroupingSetting(overviewViewType: OverviewViewType) {
        accountRepository.overviewViewType = overviewViewType
    }

    fun getSettings(): Pair<OverviewViewType, Boolean> {
        return accountRepository.overviewViewType to accountRepository.hideSmallBalance
    }

    fun getSelectedChain(): ChainInfo {
        return accountRepository.selectedChainInfo
    }

    fun isIncludeNFTsInTotal(): Boolean {
        return userPreferences.includeNFTsInTotal
    }

    fun updateIncludeNFTsInTotalValue(
        includeNFTsInTotal: Boolean,
        meta: RequestMeta,
    ) {
        // Nothing is stored or refetched when the value is unchanged.
        if (userPreferences.includeNFTsInTotal != includeNFTsInTotal) {
            userPreferences.includeNFTsInTotal = includeNFTsInTotal
            if (!isSummaryMode) {
                val inDbFavorite = accountRepository.isInSummary(address)
                // Only the addressesList entry matching address is refetched; if no entry matches,
                // nothing is requested.
                addressesList.firstOrNull { it.first == address }
                    ?.let {
                        accountRepository.fetchPortfolio(
                            it.first,
                            it.second,
                            meta
                        )
                    }
            } else {
                // Summary mode refetches the total portfolio over every address in addressesList.
                accountRepository.fetchTotalPortfolio(addressesList, meta)
            }
        }
    }

    fun doesAddressExist(address: String): Boolean {
        return accountRepository.doesAddressExist(address)
    }

    fun getPublicAccounts(): List<AddressName> {
        return accountRepository.allAccounts
    }

    fun getSummaryAccounts(): List<AddressName> {
        return accountRepository.accountsForSummary
    }

    private fun filterPosition(
        positions: List<AddressPositionDB>,
        totalValueMin: BigDecimal?
    ): List<AddressPositionDB> {
        // A lone position is kept even with zero quantity, so a one-item list is never emptied by
        // this step; checked by sign, so a zero such as 0.00 with another scale is removed too.
        val filteredForZeroQuantity = positions
            .filterNot {
                // E.g. two positions with quantities 0 and 5 leave only the 5; one position with
                // quantity 0 stays.
                positions.size != 1 && it.quantity.signum() == 0
            }
        // Assets must exceed the minimum fiat value; other position types are always kept
        return filteredForZeroQuantity
            .filter { position ->
                (totalValueMin?.let {
                    (position.valueFiatBigDecimal.compareTo(it) > 0
                            && position.positionType == AddressPositionType.asset) ||
                            position.positionType != AddressPositionType.asset
                } ?: true)
            }
    }

    fun fetchAccountGroupedTokens(
        address: String,
        groupBy: List<GroupBy>,
        chainSlug: String?,
    ) : Single<GroupedPositionsResponse> {
        return accountsZpiRepository.fetchGroupedTokens(
            addresses = if (address == "all_wallets") {
                accountRepository.accountsForSummary.map { it.address }
            } else listOf(address),
            chainIds =  if (chainSlug == null || chainSlug == "all") null else listOf(chainSlug),
            groupBy =  groupBy,
            mobileWalletProvider = if (address == "all_wallets") {
                // In summary mode, the provider name comes from the first summary account only,
                // with an empty name when there are no summary accounts.
                accountRepository.accountsForSummary.map { it.getAnalyticNameProvider() }.firstOrNull() ?: ""
            } else {
                // An address with no stored account, or one whose provider name is null, is
                // reported as "Read only".
                accountRepository.getAccount(address)?.getAnalyticNameProvider() ?: "Read only"
            }
        )
    }
}
