/*
 * Loads the NFT chosen for each placed NFT widget, turns it into a widget state, caches it, and
 * then pushes it into each widget's Glance state and redraws the widget. `load` first cancels any
 * running load. On the main-dispatcher scope it then maps every glance id to its app widget id and
 * asks the interactor for that widget's NFT. The results go into the shared NFTWidgetStateStorage
 * map before updateWidgetState reads them back per widget, so the map must be filled first.
 * `onWidgetDeleted` only forwards the removed ids to the interactor.
 */
package io.dalledor.android.feature.android.widgets.nftwidget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import io.dalledor.android.core.domain.interactor.WidgetNFTInteractor
import io.dalledor.android.feature.android.widgets.nftwidget.models.NFTWidgetState
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideNFTWidgetConfigurationIntentUseCase
import io.dalledor.utils.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NFTWidgetPresenter @Inject constructor(
    dispatchers: AppDispatchers,
    private val widgetNFTInteractor: WidgetNFTInteractor,
    private val widgetStorage: NFTWidgetStateStorage,
    private val provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase,
    private val provideNFTWidgetConfigurationIntentUseCase: ProvideNFTWidgetConfigurationIntentUseCase,
) {

    /**
     * The SupervisorJob keeps one failed load from cancelling the scope, so later `load` calls can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    /**
     * Holds the latest load so the next `load` call can cancel it before it starts.
     */
    private var job: Job? = null

    private suspend fun updateState(context: Context, glanceId: List<GlanceId>) {
        updateWidgetState(context, glanceId)
    }

    /**
     * For each id, this builds an NFTWidget with an open-app intent and a configuration intent
     * tied to that widget's app widget id. It writes the state, then redraws.
     */
    private suspend fun updateWidgetState(context: Context, glanceIds: List<GlanceId>) {
        glanceIds.forEach { id ->
            val manager = GlanceAppWidgetManager(context)
            val appWidgetId = manager.getAppWidgetId(id)
            val widget = NFTWidget(
                provideEntryPointActivityIntentUseCase.invoke(context),
                provideNFTWidgetConfigurationIntentUseCase.invoke(context, appWidgetId),
            )
            // Reads the state that `load` cached for this widget. It falls back to Loading when
            // the map has no entry, for example for a widget added after the map was filled.
            updateAppWidgetState(context, NFTWidgetStateDefinition, id) {
                widgetStorage.appWidgetIdsAndStates[appWidgetId] ?: NFTWidgetState.Loading
            }
            // Runs after the state write so the redraw renders the new state.
            widget.update(context, id)
        }
    }

    fun load(context: Context) {
        job?.cancel()
        job = scope.launch {
            val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(NFTWidget::class.java)
            val result: MutableMap<Int, NFTWidgetState> = mutableMapOf()
            glanceIds.forEach {
                val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(it)
                // Any exception from the interactor becomes Error, and a null NFT becomes
                // SelectNFT. For example, widget 7 with nothing saved gets SelectNFT, while a
                // found NFT gets Content with a link built from its chain slug, its NFT id and its
                // image URL.
                result[appWidgetId] = runCatching {
                    widgetNFTInteractor.getWidgetNFT(appWidgetId)?.let {
                        NFTWidgetState.Content(
                            "https://app.nftwallet.example/nfts/${it.chainSlug}/${it.addressNftId}",
                            it.imageUrl,
                        )
                    } ?: NFTWidgetState.SelectNFT
                }.getOrDefault(NFTWidgetState.Error)
            }
            // The storage is written only after every widget has been fetched.
            result.forEach { (id, state) -> widgetStorage.appWidgetIdsAndStates[id] = state }
            updateState(context, glanceIds)
        }
    }

    fun onWidgetDeleted(widgetIds: IntArray) {
        widgetNFTInteractor.deleteWidgetNFTs(widgetIds.toList())
    }
}
