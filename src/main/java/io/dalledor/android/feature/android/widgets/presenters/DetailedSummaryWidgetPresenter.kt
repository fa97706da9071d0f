/*
 * Loads and stores the display state of the detailed summary home-screen widget. load combines a
 * weekly chart, the address's displayable assets and the portfolio value into one stream, and maps
 * up to 20 assets to position rows. It writes the result into storage.appWidgetIdsAndStates under
 * the widget id, then broadcasts an update action to DetailedSummaryWidgetProvider. The setError,
 * setLoading and onAccountAddressSelected overrides write to that same map, so whichever runs last
 * decides what the widget shows. The socket connection is disconnected only when areWidgetsLoading
 * returns false.
 */
package io.dalledor.android.feature.android.widgets.presenters

import android.content.Context
import android.content.Intent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.WalletSection
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.SummaryWidgetPreferencesDataStore
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.feature.android.widgets.models.SummaryWidgetUIState
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetAction
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.usecase.MakeAssetPositionUseCase
import io.dalledor.android.ui.components.models.ConnectorType
import io.dalledor.android.ui.components.models.SeparatorType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Reuses the simplified presenter's flow, but overrides the widget class, the update action and
 * every state writer, so the map holds DetailedSummaryWidgetUIState values with chart points and
 * position rows.
 */
internal class DetailedSummaryWidgetPresenter @Inject constructor(
    provider: NetworkConnectivityProvider,
    private val tokensInteractor: TokensInteractor,
    private val socketConnectivityService: SocketConnectivityService,
    private val summaryWidgetPrefs: SummaryWidgetPreferencesDataStore,
    private val storage: SummaryWidgetUIStateStorage,
    @Named("WIDGET_RESOURCE_MANAGER") private val resourceManager: ResourceManager,
    private val makeAssetPositionUseCase: MakeAssetPositionUseCase,
) : SimplifiedSummaryWidgetPresenter(
    tokensInteractor = tokensInteractor,
    socketConnectivityService = socketConnectivityService,
    resourceManager = resourceManager,
    provider = provider,
    summaryWidgetPrefs = summaryWidgetPrefs,
    storage = storage,
) {

    override val widgetClass = DetailedSummaryWidgetProvider::class.java

    /**
     * This is the same action string that sendUpdateWidgetIntent sets on its broadcast.
     */
    override val updateStateAction = DetailedSummaryWidgetAction.SHOULD_UPDATE_STATE.action

    override fun load(
        context: Context,
        socketDisposable: Disposable?,
        title: String,
        accountAddresses: List<Pair<String, String>>,
        provider: String,
        widgetId: Int,
    ) {
        // This call is made before the combined stream is built, and nothing here waits on it or
        // reads its result.
        tokensInteractor.accountRepository.fetchAddressPositions(accountAddresses)
        // The variable is declared null first so that the callbacks below can reach the
        // subscription that this assignment produces. If a callback ran before the assignment
        // finished, dispose would still be null and the ?. call would skip it.
        var dispose: Disposable? = null
        // combineLatest emits only after all three sources have emitted at least once. After that,
        // each new emission from any source runs the mapper again with the latest value of the
        // other two.
        dispose = Flowable.combineLatest(
            tokensInteractor.getChartForPeriod(
                addresses = accountAddresses,
                chartPeriod = ChartPeriod.w,
            ),
            tokensInteractor.getDisplayableAddressAssets(getAccountAddress(accountAddresses)),
            observePortfolioValue(accountAddresses = accountAddresses),
        ) { chartPoints, result, portfolioResult ->
            // Top 20 non-empty positions by fiat value
            val addressPositions = result.filterNot { it.asset?.assetCode == "empty" }
                .sortedByDescending { it.valueFiat }.take(20).map {
                    // Every row uses the expanded by-protocol view with no separator or connector,
                    // and balances are always shown.
                    makeAssetPositionUseCase.invoke(
                        tokensInteractor.getSelectedChain(),
                        it,
                        resourceManager,
                        overviewViewType = OverviewViewType.ByProtocolExpanded,
                        SeparatorType.None,
                        ConnectorType.None,
                        hideBalance = false,
                    )
                }
            // The success callback reads the Triple by position: first is the chart points, second
            // the position rows, third the portfolio result.
            Triple(chartPoints, addressPositions, portfolioResult)
        }.subscribeOn(Schedulers.io())
            .timeout(30_000L, TimeUnit.MILLISECONDS).doOnError {
                // doOnError runs before the error callback, so on a failure the disconnect, error
                // state, disposal and broadcast all happen twice; each step is idempotent in
                // effect. The error state is stored before the loading check, so this widget's own
                // loading state doesn't count.
                setError(
                    widgetId = widgetId,
                    accountAddress = getAccountAddress(accountAddresses),
                    title = title,
                )
                if (!areWidgetsLoading()) {
                    socketConnectivityService.disconnect()
                }
                socketDisposable?.dispose()
                dispose?.dispose()
                sendUpdateWidgetIntent(context, widgetId)
            }.subscribe(
                {
                    // An emission is ignored unless both the chart/total and the AssetList section
                    // are marked updated for this address. For example, if assets arrive before
                    // WalletUpdatesManager flags AssetList, nothing is stored, and the
                    // subscription stays open for a later emission.
                    if (isUpdatedForWallet(address = getAccountAddress(accountAddresses))) {
                        // The portfolio entity may be null after toNullable, and the chart values
                        // pass through getPoints before they are stored.
                        storage.appWidgetIdsAndStates[widgetId] =
                            SummaryWidgetUIState.DetailedSummaryWidgetUIState(
                                title = title,
                                accountAddress = getAccountAddress(accountAddresses),
                                entity = it.third.toNullable(),
                                points = getPoints(it.first),
                                isLoading = false,
                                isError = false,
                                summaryWidgetAddressPositionUI = it.second,
                                lastUpdatedTime = getCurrentTime()
                            )
                        sendUpdateWidgetIntent(context, widgetId)
                        // This check runs after the state is stored with isLoading = false, so
                        // this widget no longer counts as loading.
                        if (!areWidgetsLoading()) {
                            socketConnectivityService.disconnect()
                        }
                        socketDisposable?.dispose()
                        // Disposing after the first accepted emission makes each load call a
                        // single update. Later chart or price changes won't reach the widget until
                        // load runs again.
                        dispose?.dispose()
                    }
                },
                {
                    // This callback also receives the timeout error raised when no emission
                    // arrives within 30 seconds.
                    setError(
                        widgetId = widgetId,
                        accountAddress = getAccountAddress(accountAddresses),
                        title = title,
                    )
                    if (!areWidgetsLoading()) {
                        socketConnectivityService.disconnect()
                    }
                    socketDisposable?.dispose()
                    dispose?.dispose()
                    sendUpdateWidgetIntent(context, widgetId)
                },
            )
    }

    /**
     * The address is saved for this widget id, and the stored state is replaced by one that holds
     * only that address. The title, points and positions of the previous account are dropped until
     * the next load.
     */
    override fun onAccountAddressSelected(widgetId: Int, accountAddress: String?) {
        summaryWidgetPrefs.setAppWidgetAccountAddress(
            appWidgetId = widgetId,
            accountAddress = accountAddress,
        )
        storage.appWidgetIdsAndStates[widgetId] =
            SummaryWidgetUIState.DetailedSummaryWidgetUIState(
                accountAddress = accountAddress,
            )
    }

    /**
     * Title and address are kept so the error state still shows whose data failed. The
     * last-updated time is cleared, and chart data and positions revert to their defaults.
     */
    override fun setError(widgetId: Int, accountAddress: String, title: String) {
        storage.appWidgetIdsAndStates[widgetId] =
            SummaryWidgetUIState.DetailedSummaryWidgetUIState(
                title = title,
                accountAddress = accountAddress,
                isLoading = false,
                isError = true,
                lastUpdatedTime = "",
            )
    }

    /**
     * Any points or positions already stored are not carried into the loading state.
     */
    override fun setLoading(widgetId: Int, accountAddress: String, title: String) {
        storage.appWidgetIdsAndStates[widgetId] =
            SummaryWidgetUIState.DetailedSummaryWidgetUIState(
                title = title,
                accountAddress = accountAddress,
                isLoading = true,
                isError = false,
            )
    }

    /**
     * A true result needs both checks, so a wallet whose chart and total are updated but whose
     * asset list is not yet updated is still treated as not updated.
     */
    private fun isUpdatedForWallet(address: String) =
        areChartAndTotalVolumeForAddressUpdated(address) &&
            WalletUpdatesManager.isWalletUpdatedForSection(
                address = address,
                section = WalletSection.AssetList,
            )

    private fun sendUpdateWidgetIntent(context: Context, widgetId: Int) {
        // The intent names the provider class as its component, so only that receiver gets it, and
        // it carries the widget id under EXTRA_WIDGET_ID.
        val intent = Intent(context, DetailedSummaryWidgetProvider::class.java)
            .setAction(DetailedSummaryWidgetAction.SHOULD_UPDATE_STATE.action)
            .putExtra("EXTRA_WIDGET_ID", widgetId)
        // The broadcast goes through the application context rather than the context that was
        // passed in.
        context.applicationContext.sendBroadcast(intent)
    }
}
