/*
 * Base for Glance widget presenters that show a grid of cells: it holds the current cell state and
 * runs loading coroutines on a main-dispatcher scope. Both loadWidget and getWidgetState cancel
 * any running job, look up the Glance ids of the widget class, show the loading state, and then
 * either show the error state when offline or hand off to the subclass's load. Subclasses supply
 * the loading and error states, load and updateWidgetState. updateState stores a state before
 * asking for a redraw, and clear resets things so the next getWidgetState starts a fresh load.
 */
package io.dalledor.android.feature.android.widgets.presenters

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.extensions.asString
import io.dalledor.android.feature.android.widgets.models.SummaryWidgetUIState
import io.dalledor.android.feature.android.widgets.models.WidgetWithCellsStateUI
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.utils.AppDispatchers

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseCellWidgetPresenter(
    val provider: NetworkConnectivityProvider,
    private val summaryWidgetsUiStorage: SummaryWidgetUIStateStorage,
    dispatchers: AppDispatchers
) {
    abstract val loadingState: WidgetWithCellsStateUI
    abstract val errorState: WidgetWithCellsStateUI

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later launches still run.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    var job: Job? = null

    /**
     * Set to false by either loading entry point; clear sets it back so the next getWidgetState
     * call starts a new load.
     */
    var shouldInit = true

    var state: WidgetWithCellsStateUI? = null

    abstract suspend fun load(
        context: Context,
        glanceIds: List<GlanceId>,
        isMandatoryUpdate: Boolean
    )

    abstract suspend fun updateWidgetState(context: Context, glanceId: List<GlanceId>)

    /**
     * True if any stored summary widget state is loading; empty storage gives false.
     */
    fun areWidgetsLoading(): Boolean =
        summaryWidgetsUiStorage.appWidgetIdsAndStates.map { (_, widgetState) -> widgetState }
            .any(SummaryWidgetUIState::isLoading)

    open fun doOnError() = Unit

    /**
     * Cancels only the running job, not the scope, so the presenter can load again afterwards.
     */
    fun clear() {
        shouldInit = true
        state = null
        job?.cancel()
    }

    fun getCurrentTime(): String = Date().asString(withFormat = "HH:mm, dd MMM")

    /**
     * doOnError runs before the error state is stored and drawn, giving subclasses a hook.
     */
    suspend fun setError(context: Context, glanceId: List<GlanceId>) {
        doOnError()
        updateState(context, glanceId, errorState)
    }

    suspend fun setLoading(context: Context, glanceId: List<GlanceId>) {
        updateState(context, glanceId, loadingState)
    }

    suspend fun updateState(
        context: Context,
        glanceId: List<GlanceId>,
        state: WidgetWithCellsStateUI
    ) {
        // Stored before updateWidgetState runs, so the subclass's update can read the new state
        // through this property.
        this.state = state
        updateWidgetState(context, glanceId)
    }

    /**
     * Reified T is needed for T::class.java. Each call cancels and replaces the previous job, so
     * two refreshes never run at once.
     */
    inline fun <reified T : GlanceAppWidget> loadWidget(
        context: Context,
        isMandatoryUpdate: Boolean = false
    ) {
        shouldInit = false
        job?.cancel()
        job = scope.launch {
            val glanceIds =
                GlanceAppWidgetManager(context).getGlanceIds(T::class.java).takeIf(List<GlanceId>::isNotEmpty) ?: return@launch
            setLoading(context, glanceIds)
            // The offline check comes after loading is shown, so widgets switch from loading to
            // error.
            if (provider.networkState is NetworkConnectivityProvider.NetworkState.NotConnectedState) {
                setError(context, glanceIds)
                return@launch
            }
            load(context, glanceIds, isMandatoryUpdate)
        }
    }

    // Starts loading on the first request; until a state is set, the loading state is shown.
    inline fun <reified T : GlanceAppWidget> getWidgetState(
        context: Context
    ): WidgetWithCellsStateUI {
        if (shouldInit) {
            shouldInit = false
            job?.cancel()
            job = scope.launch {
                val glanceIds =
                    GlanceAppWidgetManager(context).getGlanceIds(T::class.java).takeIf(List<GlanceId>::isNotEmpty) ?: return@launch
                setLoading(context, glanceIds)
                if (provider.networkState is NetworkConnectivityProvider.NetworkState.NotConnectedState) {
                    setError(context, glanceIds)
                    return@launch
                }
                // Unlike loadWidget, this path never asks for a mandatory update.
                load(context, glanceIds, false)
            }
        }

        return state ?: loadingState
    }
}
