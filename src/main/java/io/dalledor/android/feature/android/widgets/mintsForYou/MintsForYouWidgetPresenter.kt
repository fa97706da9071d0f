/*
 * Drives the home-screen widget that shows recommended mints. It fetches explore sections for the
 * user's accounts, maps each mint to a display item and pushes the resulting state to every placed
 * widget. `load` moves a widget through Loading to Content, Empty or Error; `next` and `previous`
 * step through the stored Content list with wrap-around. Every change goes through `updateState`,
 * which saves the state to storage and then redraws each widget. Storage is the source of truth
 * between calls, and `next` and `previous` fall back to `load` when no Content is stored.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreMintForYou
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.explore.usecase.GetExploreSectionsUseCase
import io.dalledor.android.feature.android.widgets.mintsForYou.models.MintsForYouWidgetItemUI
import io.dalledor.android.feature.android.widgets.mintsForYou.models.MintsForYouWidgetState
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.utils.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MintsForYouWidgetPresenter @Inject constructor(
    dispatchers: AppDispatchers,
    private val getDalledorOrConnectedAccountsUseCase: AccountsUseCases.GetDalledorOrConnectedAccountsUseCase,
    private val getExploreSectionsUseCase: GetExploreSectionsUseCase,
    private val mintsForYouWidgetStorage: MintsForYouStateStorage,
    private val provider: NetworkConnectivityProvider,
    private val provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase
) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later loads and
     * navigation still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    private var job: Job? = null
    private var loadDisposable: Disposable? = null
    /**
     * Holds the latest state so that `updateWidgetState` can hand it to Glance for each widget id.
     */
    private var state: MintsForYouWidgetState? = null

    private var shouldInit = true

    fun load(context: Context) {
        shouldInit = false
        // Cancelling the coroutine does not stop an Rx request already running, which is why the
        // old subscription is disposed separately below.
        job?.cancel()
        job = scope.launch {
            // With no widgets placed there is nothing to draw, so the load ends before any network
            // work.
            val widgets = GlanceAppWidgetManager(context).getGlanceIds(MintsForYouWidget::class.java)
                .takeIf { it.isNotEmpty() } ?: return@launch
            if (!provider.hasInternet()) {
                updateState(context, widgets, MintsForYouWidgetState.Error)
                return@launch
            }
            // The stored state is read before Loading overwrites it, so a reload can keep the item
            // the user was viewing.
            val stateFromStorage = mintsForYouWidgetStorage.mintsForYouState
            updateState(context, widgets, MintsForYouWidgetState.Loading)

            loadDisposable?.safeDispose()
            // No accounts gives null addresses rather than an empty list.
            val accountIds = getDalledorOrConnectedAccountsUseCase.invoke().takeIf { it.isNotEmpty() }
                ?.map { it.addressName.address }

            // A Single: the observer counts as disposed once its result or error is delivered, so
            // each load delivers at most one update.
            loadDisposable = getExploreSectionsUseCase(
                addresses = accountIds,
                selectedAddress = null
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    { exploreResponseData ->
                        val mintsForYou = exploreResponseData.data.sections
                            .flatMap { section -> section.mintsForYou.orEmpty() }
                            .takeIf { it.isNotEmpty() }
                        // Mints are merged across all sections, and an empty result leads to Empty
                        // instead of Content.
                        if (mintsForYou != null) {
                            val items = mintsForYou.map { mapMintsForYou(it) }
                            // The callback runs on an io thread and `updateState` suspends, so the
                            // update is launched on the main-dispatcher scope.
                            scope.launch {
                                // The current item is the previously stored one when it was
                                // Content, otherwise a random new item. The kept item may not be
                                // in the new list, which `next` and `previous` handle through
                                // `indexOf` returning -1.
                                updateState(
                                    context,
                                    widgets,
                                    MintsForYouWidgetState.Content(
                                        items,
                                        (stateFromStorage as? MintsForYouWidgetState.Content)?.currentItem ?: items.random()
                                    )
                                )
                            }
                        } else {
                            scope.launch { updateState(context, widgets, MintsForYouWidgetState.Empty) }
                        }
                    },
                    {
                        // Any error from the request shows the Error state.
                        scope.launch { updateState(context, widgets, MintsForYouWidgetState.Error) }
                    }
                )
        }
    }

    fun next(context: Context) {
        scope.launch {
            val widgets = GlanceAppWidgetManager(context).getGlanceIds(MintsForYouWidget::class.java)
                .takeIf { it.isNotEmpty() } ?: return@launch
            val content =
                mintsForYouWidgetStorage.mintsForYouState as? MintsForYouWidgetState.Content
            // Loading, Empty, Error or no stored state all have no list to step through, so a full
            // load runs.
            if (content == null) {
                load(context)
                return@launch
            }
            val index: Int = content.items.indexOf(content.currentItem)
            // With 3 items and the current one at index 2, `getOrNull(3)` is null, so it wraps to
            // the first. A current item not in the list gives -1 + 1 = 0, which is also the first.
            val currentItem = content.items.getOrNull(index + 1) ?: content.items.first()
            updateState(context, widgets, content.copy(currentItem = currentItem))
        }
    }

    fun previous(context: Context) {
        scope.launch {
            val widgets = GlanceAppWidgetManager(context).getGlanceIds(MintsForYouWidget::class.java)
                .takeIf { it.isNotEmpty() } ?: return@launch
            val content =
                mintsForYouWidgetStorage.mintsForYouState as? MintsForYouWidgetState.Content
            if (content == null) {
                load(context)
                return@launch
            }
            val index: Int = content.items.indexOf(content.currentItem)
            // At index 0, `getOrNull(-1)` is null, so it wraps to the last. A missing current item
            // gives -2, which is also the last.
            val currentItem = content.items.getOrNull(index - 1) ?: content.items.last()
            updateState(context, widgets, content.copy(currentItem = currentItem))
        }
    }

    /**
     * Missing image, title and action become empty strings, while the reason fields stay nullable
     * and only the first wallet's name is shown.
     */
    private fun mapMintsForYou(mint: DalledorExploreMintForYou) = MintsForYouWidgetItemUI(
        id = mint.id,
        image = mint.imageUrl.orEmpty(),
        title = mint.title.orEmpty(),
        reasonSubtitle = mint.reason?.subtitle,
        reasonTitle = mint.reason?.title,
        walletThatMinted = mint.reason?.wallets?.firstOrNull()?.name,
        action = mint.action.orEmpty()
    )

    private suspend fun updateState(
        context: Context,
        glanceId: List<GlanceId>,
        mintsForYouWidgetState: MintsForYouWidgetState
    ) {
        // The field must be set before `updateWidgetState` runs, because that method reads it.
        state = mintsForYouWidgetState
        mintsForYouWidgetStorage.mintsForYouState = mintsForYouWidgetState
        updateWidgetState(context, glanceId)
    }

    private suspend fun updateWidgetState(context: Context, glanceId: List<GlanceId>) {
        val mintsForYouWidget = MintsForYouWidget(
            provideEntryPointActivityIntentUseCase(context)
        )
        // Each widget first gets the new Glance state and is then asked to redraw from it.
        glanceId.forEach { widgetId ->
            updateAppWidgetState(
                context,
                MintsForYouWidgetStateDefinition,
                widgetId
            ) {
                state ?: MintsForYouWidgetState.Loading
            }
            mintsForYouWidget.update(context, widgetId)
        }
    }
}
