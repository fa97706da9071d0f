/*
 * Drives the simplified summary home-screen widgets. Each widget's chosen account address is kept
 * in preferences, and its UI state is kept in a shared storage map keyed by widget id. The widget
 * provider is told to redraw by a broadcast to widgetClass with updateStateAction. load(context,
 * id) checks the stored address, builds the list of address/name pairs, registers the wallets with
 * WalletUpdatesManager, marks the widget as loading and connects the socket. Once the address
 * socket reports a connection, the inner load combines the chart and portfolio streams and writes
 * the final or error state. The open members let a subclass target another provider class.
 */
package io.dalledor.android.feature.android.widgets.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.WalletSection
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.extensions.asString
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.prefs.SummaryWidgetPreferencesDataStore
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.models.SummaryWidgetUIState
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetAction
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class SimplifiedSummaryWidgetPresenter
@Inject
constructor(
    private val tokensInteractor: TokensInteractor,
    private val socketConnectivityService: SocketConnectivityService,
    private val provider: NetworkConnectivityProvider,
    private val summaryWidgetPrefs: SummaryWidgetPreferencesDataStore,
    private val storage: SummaryWidgetUIStateStorage,
    private val resourceManager: ResourceManager
){

    /*
	*
	*  Global
	*
	 */

    private fun sendUpdateWidgetIntent(context: Context, appWidgetId: Int) {
        // The widget id travels under "EXTRA_WIDGET_ID", so a subclass that overrides widgetClass
        // or updateStateAction redirects every update broadcast from this presenter.
        val updateActionIntent =
            Intent(context, widgetClass).setAction(updateStateAction)
                .putExtra("EXTRA_WIDGET_ID", appWidgetId)
        context.applicationContext.sendBroadcast(updateActionIntent)
    }

    // True when at least one stored widget state has isLoading set; an empty storage map gives
    // false.
    fun areWidgetsLoading(): Boolean {
        val states = storage.appWidgetIdsAndStates.values.toList()
        return if (states.isNotEmpty()) {
            states.any { it.isLoading }
        } else {
            false
        }
    }

    // "all_wallets" stands for the summary over all tracked wallets
    private fun isAccountTracked(accountAddress: String): Boolean {
        return when (accountAddress) {
            "all_wallets" ->
                tokensInteractor.getSummaryAccounts().isNotEmpty()
            else -> tokensInteractor.isAccountTracked(accountAddress)
        }
    }

    private fun clearPrefs(appWidgetId: Int) {
        summaryWidgetPrefs.setAppWidgetAccountAddress(appWidgetId, null)
    }

    // For "all_wallets" there is one pair per account in accountsForSummary; otherwise there is a
    // single pair, with "Read only" as the name provider when the repository has no such account.
    fun getAccountAddresses(accountAddress: String): List<Pair<String, String>> {
        return if (accountAddress == "all_wallets"){
            tokensInteractor.accountRepository.accountsForSummary .map { it.address to it.getAnalyticNameProvider() }
        } else {
            val analyticsNameProvider = tokensInteractor.accountRepository.getAccount(accountAddress)?.getAnalyticNameProvider() ?: "Read only"
            listOf(accountAddress to analyticsNameProvider)
        }
    }

    // Maps an address list back to one key. One element gives its address, and any other size,
    // including empty, gives "all_wallets". For example, "all_wallets" with exactly one summary
    // account comes back as that account's address.
    fun getAccountAddress(accountAddresses: List<Pair<String, String>>): String {
        return if (accountAddresses.size == 1) {
            accountAddresses.first().first
        } else {
            "all_wallets"
        }
    }

    fun isAccountAddressSelectedForTheWidget(appWidgetId: Int): Boolean {
        val accountAddress = summaryWidgetPrefs.getAppWidgetAccountAddress(appWidgetId)
        // A missing address is checked as "" and so goes through
        // tokensInteractor.isAccountTracked; any untracked result erases the stored address and
        // reports false.
        return if (!isAccountTracked(accountAddress ?: "")) {
            clearPrefs(appWidgetId)
            false
        } else {
            summaryWidgetPrefs.getAppWidgetAccountAddress(appWidgetId) != null
        }
    }

    open val widgetClass: Class<*> = SimplifiedSummaryWidgetProvider::class.java

    open val updateStateAction = SimplifiedSummaryWidgetAction.SHOULD_UPDATE_STATE.action

    // State is returned only while an address is stored, so a widget whose preference was cleared
    // reads as unconfigured even if storage still holds an older state.
    open fun getAppWidgetState(appWidgetId: Int): SummaryWidgetUIState? =
        if (summaryWidgetPrefs.getAppWidgetAccountAddress(appWidgetId) != null) {
            storage.appWidgetIdsAndStates[appWidgetId]
        } else {
            null
        }

    open fun onAccountAddressSelected(appWidgetId: Int, accountAddress: String?) {
        summaryWidgetPrefs.setAppWidgetAccountAddress(appWidgetId, accountAddress)
        // Replaces any earlier state with a fresh one that holds only the address, which drops
        // points, entity and error flags.
        storage.appWidgetIdsAndStates[appWidgetId] = SummaryWidgetUIState.SimplifiedSummaryWidgetUIState(accountAddress = accountAddress)
    }

    // Both setLoading and setError reset lastUpdatedTime to "", so a loading or failed widget
    // shows no update time.
    open fun setLoading(appWidgetId: Int, accountAddress: String, title: String) {
        storage.appWidgetIdsAndStates[appWidgetId] = SummaryWidgetUIState.SimplifiedSummaryWidgetUIState(
            title = title,
            accountAddress = accountAddress,
            isLoading = true,
            isError = false,
            lastUpdatedTime = ""
        )
    }

    open fun setError(appWidgetId: Int, accountAddress: String, title: String) {
        storage.appWidgetIdsAndStates[appWidgetId] = SummaryWidgetUIState.SimplifiedSummaryWidgetUIState(
            title = title,
            accountAddress = accountAddress,
            isLoading = false,
            isError = true,
            lastUpdatedTime = ""
        )
    }

    /*
	*
	*  Widget updates
	*
	 */

    @SuppressLint("CheckResult")
    open fun load(context: Context, socketDisposable: Disposable?, title: String, accountAddresses: List<Pair<String, String>>, provider: String, appWidgetId: Int){
        // Declared as a var before the chain so the callbacks inside it can dispose the very
        // subscription they belong to.
        var disposable2 : Disposable? = null

        // combineLatest emits only after both the weekly chart and the portfolio value have
        // emitted once, then re-pairs them on each later emission. If no item arrives within 30
        // seconds, timeout raises an error, which runs doOnError and then the error consumer.
        disposable2 = Flowable.combineLatest(
            tokensInteractor.getChartForPeriod(accountAddresses, ChartPeriod.w),
            observePortfolioValue(accountAddresses)
        ) { chart, portfolioValue -> chart to portfolioValue }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(30_000, TimeUnit.MILLISECONDS)
            .doOnError {
                // The socket is shared by every widget, so it is disconnected only when no other
                // widget is still loading; otherwise a parallel load would lose its connection.
                // This widget's error state is stored first, so its own loading state doesn't count.
                setError(appWidgetId, getAccountAddress(accountAddresses), title)
                if (!areWidgetsLoading()) {
                    socketConnectivityService.disconnect()
                }
                sendUpdateWidgetIntent(context, appWidgetId)
                socketDisposable?.dispose()
                disposable2?.dispose()
            }
            .subscribe(
                { (chartEntities, portfolioValue) ->
                    val accountAddress = getAccountAddress(accountAddresses)
                    // Emissions are ignored until both the Chart and TotalValue sections are
                    // marked updated for this address; until then the widget keeps its loading
                    // state and the subscriptions stay open.
                    if (areChartAndTotalVolumeForAddressUpdated(accountAddress)) {
                        storage.appWidgetIdsAndStates[appWidgetId] =
                            SummaryWidgetUIState.SimplifiedSummaryWidgetUIState(
                                title = title,
                                accountAddress = accountAddress,
                                points = getPoints(chartEntities),
                                entity = portfolioValue.toNullable(),
                                isLoading = false,
                                isError = false,
                                lastUpdatedTime = getCurrentTime()
                            )
                        // The new state is stored before the broadcast so the provider reads it,
                        // and before areWidgetsLoading so this widget no longer counts as loading.
                        sendUpdateWidgetIntent(context, appWidgetId)
                        if (!areWidgetsLoading()) {
                            socketConnectivityService.disconnect()
                        }
                        // Disposing both the connection-state subscription and this one ends the
                        // load after its first complete update.
                        socketDisposable?.dispose()
                        disposable2?.dispose()
                    }
                },
                {
                    setError(appWidgetId, getAccountAddress(accountAddresses), title)
                    if (!areWidgetsLoading()) {
                        socketConnectivityService.disconnect()
                    }
                    sendUpdateWidgetIntent(context, appWidgetId)
                    socketDisposable?.dispose()
                    disposable2?.dispose()
                }
            )
    }

    fun areChartAndTotalVolumeForAddressUpdated(address: String) =
        WalletUpdatesManager.isWalletUpdatedForSection(address, WalletSection.Chart) &&
            WalletUpdatesManager.isWalletUpdatedForSection(address, WalletSection.TotalValue)

    // A single address uses the per-address stream tagged RequestMeta.WIDGET; any other list size
    // uses the summary stream.
    fun observePortfolioValue(accountAddresses: List<Pair<String, String>>) : Flowable<Optional<PortfolioValueEntity>> {
        return if (accountAddresses.size == 1) {
            tokensInteractor.observePortfolioValue(accountAddresses.first().first, RequestMeta.WIDGET)
        } else {
            tokensInteractor.observeSummaryPortfolioValue()
        }
    }

    fun load(context: Context, appWidgetId: Int) {
        // With no stored address, the broadcast is still sent so the provider redraws;
        // getAppWidgetState then returns null for this widget.
        val accountAddress = summaryWidgetPrefs.getAppWidgetAccountAddress(appWidgetId) ?: return sendUpdateWidgetIntent(context, appWidgetId)
        // An account that is no longer tracked loses its preference, and the widget is redrawn as
        // unconfigured.
        if (!isAccountTracked(accountAddress)) {
            clearPrefs(appWidgetId)
            sendUpdateWidgetIntent(context, appWidgetId)
            return
        }
        val list = getAccountAddresses(accountAddress)
        // Each address, plus "all_wallets", is registered with WalletUpdatesManager, which
        // areChartAndTotalVolumeForAddressUpdated later queries.
        list.forEach {
            WalletUpdatesManager.addWallet(it.first, true)
        }
        WalletUpdatesManager.addWallet("all_wallets", true)
        // The title is the matching public account's displayName, or "" if there is none; the
        // summary uses the summary string resource.
        val name = if (accountAddress != "all_wallets") {
            tokensInteractor.getPublicAccounts().firstOrNull { it.address == accountAddress }?.displayName ?: ""
        } else {
            resourceManager.getString(R.string.summary)
        }

        // Any network state other than NotConnectedState counts as online. Here provider is the
        // constructor field, not the inner load's String parameter.
        if (provider.networkState !is NetworkConnectivityProvider.NetworkState.NotConnectedState) {
            // Loading is stored and broadcast before the socket connects, so the widget shows
            // progress during the fetch.
            setLoading(appWidgetId, accountAddress, name)
            sendUpdateWidgetIntent(context, appWidgetId)
            socketConnectivityService.connect()
            val analyticsNameProvider = tokensInteractor.accountRepository.getAccount(accountAddress)?.getAnalyticNameProvider() ?: "Read only"
            // Fetches are requested for the whole list, whose results reach the streams combined
            // in the inner load.
            tokensInteractor.accountRepository.fetchTotalPortfolio(list, RequestMeta.WIDGET)
            tokensInteractor.accountRepository.fetchAddressChart(list, ChartPeriod.w)
            // Data is observed only once the address socket reports a connection
            var disposable1 : Disposable? = null
            // Only true connection values pass the filter, and each one starts an inner load that
            // is handed this subscription so it can dispose it.
            disposable1 = socketConnectivityService.observeConnectionState(SocketTypes.SocketNamespace.ADDRESS)
                .filter {it}
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { load(context, disposable1, name, list, analyticsNameProvider, appWidgetId) },
                    {
                        // On an error from the connection stream, the reference is cleared and the
                        // shared socket is disconnected.
                        disposable1 = null
                        socketConnectivityService.disconnect()
                    }
                )
        } else {
            setError(appWidgetId, accountAddress, name)
            sendUpdateWidgetIntent(context, appWidgetId)
        }
    }

    // Only the first ChartEntity is used. Its rows are sorted by the timestamp at index 0 as a
    // Long and trimmed to two values, so [[200,5,x],[100,3,y]] becomes [[100,3],[200,5]]; an empty
    // list gives no points.
    fun getPoints(charts: List<ChartEntity>): List<List<Number>> {
        return if (charts.isNotEmpty()) {
            val chartArray = charts.first().toArray()
            chartArray.sortedBy { it[0].toLong() }.map { listOf(it[0], it[1]) }
        } else {
            listOf()
        }
    }

    // Formatted as hour and minute, then day and abbreviated month, for lastUpdatedTime.
    fun getCurrentTime() = Date().asString("HH:mm, dd MMM")

    // True when tokensInteractor has no public accounts.
    fun areAccountsEmpty() = tokensInteractor.getPublicAccounts().isEmpty()
}
