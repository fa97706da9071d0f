/*
 * Feeds the top prices widgets. load fetches Ethereum gas prices and the two assets, then waits
 * until the observed data holds both assets and a fast gas speed, turns them into three cells and
 * passes the finished state to updateState, or calls setError on failure or after 30 seconds.
 * updateWidgetState writes a state into each widget's DataStore file through
 * TopPricesWidgetStateDefinition and redraws the widget with TopPricesWidget. errorState and
 * loadingState keep the same three rows with only a placeholder value, so the layout stays the
 * same between states.
 */
package io.dalledor.android.feature.android.widgets.presenters

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.model.SpeedEntity
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.models.ImportantPriceInfo
import io.dalledor.android.feature.android.widgets.models.WidgetCellUI
import io.dalledor.android.feature.android.widgets.models.WidgetWithCellsStateUI
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.android.feature.android.widgets.topPrices.TopPricesWidget
import io.dalledor.android.feature.android.widgets.topPrices.TopPricesWidgetStateDefinition
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.AssetCodes
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Top prices: Ethereum and Bitcoin (wrapped BTC) prices and the fast Ethereum gas price, as the
 * important prices of ImportantPriceInfo.
 */
class TopPricesWidgetPresenter @Inject constructor(
    networkConnectivityProvider: NetworkConnectivityProvider,
    summaryWidgetsUiStorage: SummaryWidgetUIStateStorage,
    private val exploreRepository: ExploreRepository,
    private val interactiveRepository: InteractiveRepository,
    private val socketConnectivityService: SocketConnectivityService,
    private val resourceManager: ResourceManager,
    private val gasUseCases: GasUseCases,
    val provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase,
    dispatchers: AppDispatchers
) : BaseCellWidgetPresenter(networkConnectivityProvider, summaryWidgetsUiStorage, dispatchers) {

    /**
     * A linked map keeps insertion order, so codes is always ETH then WBTC, and the cells appear
     * in that order. Each value is the icon handed to ImportantPriceInfo.from for that asset.
     */
    private val assetIcons = linkedMapOf(AssetCodes.ETH to R.drawable.ic_eth_rounded_corners, AssetCodes.WBTC to R.drawable.ic_btc)

    /**
     * Copies the icon, name resource, name and subtitle of the price info into a cell. The asset
     * rows and the gas row both go through this one mapping.
     */
    private fun ImportantPriceInfo.toCell() =
        WidgetCellUI(iconRes = resIcon, titleRes = nameRes, titleValue = name, value = subtitle)

    // The same three rows as the loaded state, each with the given value.
    private fun placeholderState(value: String, isLoading: Boolean, isError: Boolean) = WidgetWithCellsStateUI(
        cellsUI = listOf(
            WidgetCellUI(iconRes = R.drawable.ic_eth_rounded_corners, titleValue = "Ethereum", value = value),
            WidgetCellUI(iconRes = R.drawable.ic_btc, titleValue = "Bitcoin", value = value),
            WidgetCellUI(iconRes = SpeedType.Fast.getIcon(), titleRes = SpeedType.Fast.getTitle(), value = value)
        ),
        titleRes = R.string.prices,
        isLoading = isLoading,
        isError = isError,
        lastUpdatedOn = ""
    )

    /**
     * Rebuilt on each read, so the placeholder text comes from resourceManager every time it is
     * used.
     */
    override val errorState: WidgetWithCellsStateUI
        get() = placeholderState(resourceManager.getString(R.string.unknown), isLoading = false, isError = true)

    override val loadingState: WidgetWithCellsStateUI
        get() = placeholderState(resourceManager.getString(R.string.widgets_no_value), isLoading = true, isError = false)

    /**
     * The socket opened in load is closed on error only when areWidgetsLoading reports false, so a
     * load that is still running for another widget keeps its connection.
     */
    override fun doOnError() {
        if (!areWidgetsLoading()) {
            socketConnectivityService.disconnect()
        }
    }

    /**
     * A mandatory update (after the currency changed) skips the stored prices and waits for the
     * fetched ones; otherwise the first complete set, stored or fetched, is shown.
     */
    override suspend fun load(context: Context, glanceIds: List<GlanceId>, isMandatoryUpdate: Boolean) {
        // Gas prices for the ETHEREUM chain are fetched and saved first. observeSpeedEntities
        // below reads the same chain, and it must contain a Fast entry before anything is shown.
        gasUseCases.fetchAndSaveChainGasPricesUseCase.get().invoke(ETHEREUM)
        socketConnectivityService.connect()
        val codes = assetIcons.keys.toList()
        exploreRepository.fetchAssets(codes)
        // combineLatest emits a pair each time either side changes. With isMandatoryUpdate,
        // skip(1) drops the first asset list, which is the stored one, so only a later list
        // counts. The filter passes only a pair where both ETH and WBTC are present and at least
        // one speed is Fast. For example, a list holding only ETH is dropped and the stream keeps
        // waiting. firstOrError takes the first pair that passes. If none arrives within 30 000
        // ms, or a stream fails, the error callback sets the error state.
        Flowable.combineLatest(
            exploreRepository.getAssets(codes).skip(if (isMandatoryUpdate) 1L else 0L),
            interactiveRepository.observeSpeedEntities(ETHEREUM)
        ) { assets: List<Asset>, speeds: List<SpeedEntity> -> assets to speeds }
            .filter { (assets, speeds) ->
                codes.all { code -> assets.any { it.assetCode == code } } && speeds.any { it.type == SpeedType.Fast }
            }
            .firstOrError()
            .timeout(30_000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (assets, speeds) ->
                    val cells = codes.map { code ->
                        ImportantPriceInfo.from(assets.first { it.assetCode == code }, assetIcons[code]).toCell()
                    } + ImportantPriceInfo.from(speeds.first { it.type == SpeedType.Fast }).toCell()
                    // This holds three cells: one for each code in assetIcons order, then the Fast
                    // gas row. That matches the three placeholder rows.
                    val uiState = WidgetWithCellsStateUI(
                        cellsUI = cells,
                        titleRes = R.string.prices,
                        isLoading = false,
                        isError = false,
                        lastUpdatedOn = getCurrentTime()
                    )
                    // The Rx callback runs on the main thread and is not suspending, so the
                    // suspend updateState call is started in scope.
                    scope.launch { updateState(context, glanceIds, uiState) }
                },
                { scope.launch { setError(context, glanceIds) } }
            )
    }

    /**
     * One TopPricesWidget, built with the entry point intent, serves every id, so all of them open
     * the same activity.
     */
    override suspend fun updateWidgetState(context: Context, glanceId: List<GlanceId>) {
        val widget = TopPricesWidget(activityIntent = provideEntryPointActivityIntentUseCase(context))
        glanceId.forEach { id ->
            updateAppWidgetState(context = context, definition = TopPricesWidgetStateDefinition, glanceId = id) {
                // The lambda ignores the stored value. Each id gets state, or loadingState when
                // state is null, and then update redraws that widget from the file.
                state ?: loadingState
            }
            widget.update(context, id)
        }
    }

    /**
     * The chain name is used both for the gas price fetch and for the speed entities observed in
     * load.
     */
    private companion object {
        const val ETHEREUM = "ethereum"
    }
}
