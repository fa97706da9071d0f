/*
 * Keeps every placed bookmark widget in step with the user's saved bookmarks. load finds the
 * widget instances and pushes Loading to them. It then subscribes to bookmark updates on the IO
 * scheduler and hops back onto the presenter's main-dispatcher scope to map each emission to
 * Content or NoBookmarksYet. updateState records the latest state and writes it into each instance
 * before redrawing it.
 */
package io.dalledor.android.feature.android.widgets.dapp

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.interactor.browser.WidgetBookmarksInteractor
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.feature.android.widgets.dapp.models.DappWidgetItemUI
import io.dalledor.android.feature.android.widgets.dapp.models.DappWidgetState
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.utils.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DappWidgetPresenter @Inject constructor(
    dispatchers: AppDispatchers,
    private val getBookmarksInteractor: WidgetBookmarksInteractor,
    private val provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase,
) {

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope, so later loads and
     * emissions can still launch on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    private var job: Job? = null

    /**
     * Last state pushed. The updateAppWidgetState lambda reads it and falls back to Loading while
     * it is still null.
     */
    private var state: DappWidgetState? = null

    private var shouldInit = true

    suspend fun updateState(
        context: Context,
        glanceIds: List<GlanceId>,
        state: DappWidgetState,
    ) {
        // Stored before writing, so the per-widget lambda below reads this state rather than an
        // older one.
        this.state = state
        updateWidgetState(context, glanceIds)
    }

    private suspend fun updateWidgetState(
        context: Context,
        glanceIds: List<GlanceId>,
    ) {
        // A single widget instance, built with the entry point intent from the use case, redraws
        // every id in the list.
        val widget = DappWidget(provideEntryPointActivityIntentUseCase.invoke(context))

        // Each instance has its state written first and is then redrawn, so update renders the
        // value just stored.
        glanceIds.forEach { glanceId ->
            updateAppWidgetState(
                context = context,
                definition = DappWidgetStateDefinition,
                glanceId = glanceId,
                updateState = {
                    state ?: DappWidgetState.Loading
                },
            )
            widget.update(context, glanceId)
        }
    }

    fun load(context: Context) {
        shouldInit = false
        // Cancels the coroutine of an earlier load before a new one starts.
        job?.cancel()
        job = scope.launch {
            val manager = GlanceAppWidgetManager(context)
            val glanceIds = manager.getGlanceIds(DappWidget::class.java)
            // With no placed widgets, nothing is written and no subscription is made.
            if (glanceIds.isEmpty()) return@launch

            updateState(context, glanceIds, DappWidgetState.Loading)
            getBookmarksInteractor.observeWidgetBookmarks()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe { bookmarks ->
                    scope.launch {
                        // Runs in a coroutine on the presenter's scope because updateState
                        // suspends. An empty list shows NoBookmarksYet rather than an empty
                        // Content.
                        if (bookmarks.isNotEmpty()) {
                            // A missing icon becomes an empty string. firstLetter is the first
                            // character of the capitalised domain, so a domain such as
                            // "example.org" gives "E".
                            val items = bookmarks.map { bookmark ->
                                DappWidgetItemUI(
                                    iconUrl = bookmark.iconUrl ?: "",
                                    name = bookmark.title,
                                    firstLetter = with(UrlExtensions) { bookmark.url.extractDomain() }.capitalizeFirstChar()
                                        .first().toString(),
                                    url = bookmark.url,
                                )
                            }
                            updateState(context, glanceIds, DappWidgetState.Content(items))
                        } else {
                            updateState(context, glanceIds, DappWidgetState.NoBookmarksYet)
                        }
                    }
                }
        }
    }
}
