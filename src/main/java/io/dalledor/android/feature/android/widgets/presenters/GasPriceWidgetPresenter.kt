/*
 * Drives an Ethereum gas price home-screen widget. load fetches and saves gas prices, then
 * observes the stored speed entities, keeps the Fast and Average ones as two labelled cells and
 * hands the resulting state to the base presenter's updateState. A failure or a 30-second silence
 * sends setError instead. errorState and loadingState give fixed two-cell placeholders, and
 * updateWidgetState writes each widget's Glance state from the presenter's state, or loadingState
 * when that is null, before redrawing it.
 */
package io.dalledor.android.feature.android.widgets.presenters

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.net.socket.SocketConnectivityService
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.model.SpeedEntity
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.gas.GasPriceWidget
import io.dalledor.android.feature.android.widgets.gas.GasPriceWidgetStateDefinition
import io.dalledor.android.feature.android.widgets.models.WidgetCellUI
import io.dalledor.android.feature.android.widgets.models.WidgetWithCellsStateUI
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.utils.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class GasPriceWidgetPresenter @Inject constructor(
    provider: NetworkConnectivityProvider,
    summaryWidgetsUiStorage: SummaryWidgetUIStateStorage,
    private val interactiveRepository: InteractiveRepository,
    private val socketConnectivityService: SocketConnectivityService,
    private val resourceManager: ResourceManager,
    private val dispatchers: AppDispatchers,
    private val gasUseCases: GasUseCases,
    val provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase
) : BaseCellWidgetPresenter(
    provider,
    summaryWidgetsUiStorage,
    dispatchers
) {
    /**
     * The suffix is appended as given, so callers include any separator in it. A null entity gives
     * the no-value string instead of a number.
     */
    private fun formatGwei(speedEntity: SpeedEntity?, gwei: String): String =
        if (speedEntity != null) {
            "${speedEntity.quantityGwei}$gwei"
        } else {
            resourceManager.getString(R.string.widgets_no_value)
        }

    private fun updateUIState(
        speedEntities: List<SpeedEntity>,
        context: Context,
        glanceIds: List<GlanceId>
    ) {
        // The leading space keeps the number and the unit apart in each cell value, so quantity 25
        // renders as 25 followed by a space and the unit.
        val gwei = " ${resourceManager.getString(R.string.gwei)}"

        // Any other speed type is dropped. Cells keep the order of the incoming list, a list with
        // neither type gives no cells, and repeated types give repeated cells.
        val cells = speedEntities.filter { speedEntity ->
            speedEntity.type == SpeedType.Fast || speedEntity.type == SpeedType.Average
        }.map {
            WidgetCellUI(
                iconRes = it.type.getIcon(),
                titleRes = it.type.getTitle(),
                value = formatGwei(it, gwei)
            )
        }
        val uiState = WidgetWithCellsStateUI(
            cellsUI = cells,
            titleRes = R.string.gas_price,
            titleIcon = R.drawable.ic_eth_rounded_corners,
            isLoading = false,
            isError = false,
            lastUpdatedOn = getCurrentTime()
        )
        // updateState suspends, so it is launched in the base class's scope, and this method
        // returns before the widget is written.
        scope.launch {
            updateState(context, glanceIds, uiState)
        }
    }

    /**
     * The socket is disconnected only when areWidgetsLoading reports false.
     */
    override fun doOnError() {
        if (!areWidgetsLoading()) {
            socketConnectivityService.disconnect()
        }
    }

    /**
     * Built again on each read, so the unknown text is resolved through the resource manager every
     * time. No data arrived, so there is no update time to show.
     */
    override val errorState: WidgetWithCellsStateUI get() {
        val unknownValue = resourceManager.getString(R.string.unknown)
        val cells = listOf(
            WidgetCellUI(
                iconRes = SpeedType.Fast.getIcon(),
                titleRes = SpeedType.Fast.getTitle(),
                value = unknownValue
            ),
            WidgetCellUI(
                iconRes = SpeedType.Average.getIcon(),
                titleRes = SpeedType.Average.getTitle(),
                value = unknownValue
            )
        )
        return WidgetWithCellsStateUI(
            cellsUI = cells,
            titleRes = R.string.gas_price,
            titleIcon = R.drawable.ic_eth_rounded_corners,
            isLoading = false,
            isError = true,
            lastUpdatedOn = ""
        )
    }

    /**
     * Same two cells as errorState, but with the no-value text and the loading flag set.
     */
    override val loadingState: WidgetWithCellsStateUI get() {
        val emptyValue = resourceManager.getString(R.string.widgets_no_value)
        val cells = listOf(
            WidgetCellUI(
                iconRes = SpeedType.Fast.getIcon(),
                titleRes = SpeedType.Fast.getTitle(),
                value = emptyValue
            ),
            WidgetCellUI(
                iconRes = SpeedType.Average.getIcon(),
                titleRes = SpeedType.Average.getTitle(),
                value = emptyValue
            )
        )
        return WidgetWithCellsStateUI(
            cellsUI = cells,
            titleRes = R.string.gas_price,
            titleIcon = R.drawable.ic_eth_rounded_corners,
            isLoading = true,
            isError = false,
            lastUpdatedOn = ""
        )
    }

    /**
     * The fetch call returns before the observation starts. An exception it throws leaves load
     * before any subscription is made.
     */
    override suspend fun load(context: Context, glanceIds: List<GlanceId>, isMandatoryUpdate: Boolean) {
        // Fetch and save ethereum gas prices before observing them
        gasUseCases.fetchAndSaveChainGasPricesUseCase.get().invoke("ethereum")
        // Declared before it is assigned so that the subscribe callbacks can dispose their own
        // subscription. The null-safe calls cover a callback that finds it unset.
        var disposable: Disposable? = null

        // The stream is subscribed on the IO scheduler and delivered on the main thread. If no
        // list arrives within 30,000 ms, timeout emits an error that reaches doOnError and the
        // error callback.
        disposable = interactiveRepository.observeSpeedEntities("ethereum")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(30_000L, TimeUnit.MILLISECONDS)
            .doOnError {
                // setError suspends, so it is launched in the scope from this side-effect hook.
                scope.launch {
                    setError(context, glanceIds)
                }
            }
            .subscribe(
                { entities ->
                    updateUIState(entities, context, glanceIds)
                    // Disposing after the first list stops later emissions, so each load shows a
                    // single snapshot of the prices.
                    disposable?.safeDispose()
                },
                {
                    scope.launch {
                        setError(context, glanceIds)
                    }
                    // The error ends the stream anyway, and disposing here releases the reference.
                    disposable?.safeDispose()
                }
            )
    }

    override suspend fun updateWidgetState(context: Context, glanceId: List<GlanceId>) {
        // One widget instance, holding the entry point intent, is built per call and reused for
        // every id.
        val widget = GasPriceWidget(
            activityIntent = provideEntryPointActivityIntentUseCase(context)
        )
        glanceId.forEach { id ->
            updateAppWidgetState(
                context = context,
                definition = GasPriceWidgetStateDefinition,
                glanceId = id,
            ) {
                // The presenter's current state wins over the stored one
                state ?: loadingState
            }
            // The redraw comes after the state write, so the widget renders the state just stored.
            widget.update(context, id)
        }
    }
}
