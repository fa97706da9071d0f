/*
 * Drives a Glance home-screen widget that lists favorite tokens. load finds the placed widget
 * instances, publishes Error when offline or Loading otherwise, then triggers a fetch and
 * subscribes to an Rx stream of summary assets, turning each emission into Content or Empty. Every
 * state change goes through updateState, which stores the newest state in a field and then pushes
 * it to every widget id. Coroutines run in a main-dispatcher scope with a SupervisorJob, so a
 * failed child does not cancel the scope or later launches.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.domain.interactor.GetFavoriteAssetsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatBalanceUsdShort
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.favoriteTokens.models.FavoriteTokensWidgetItemUI
import io.dalledor.android.feature.android.widgets.favoriteTokens.models.FavoriteTokensWidgetState
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.AppDispatchers
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FavoriteTokensWidgetPresenter @Inject constructor(
    dispatchers: AppDispatchers,
    private val resourceManager: ResourceManager,
    private val favoriteAssetsInteractor: GetFavoriteAssetsInteractor,
    private val provider: NetworkConnectivityProvider,
    private val entryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase
) {

    /**
     * Holds the latest load coroutine so that a new load can cancel one still checking
     * connectivity or setting up the subscription.
     */
    private var job: Job? = null
    /**
     * Last published state; it is null only before the first updateState, and then
     * updateWidgetState writes Loading instead.
     */
    private var state: FavoriteTokensWidgetState? = null
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    private var shouldInit = true

    companion object {
        /**
         * Kept in the companion object, so one subscription is shared by all presenter instances
         * and a load from any instance disposes whichever stream was active.
         */
        private var subscription: Disposable? = null
    }

    /**
     * Each missing field falls back to a placeholder: an unknown price gives the unknown string, a
     * missing daily change gives "-" with the tertiary color, and a missing market cap gives
     * "N/A".
     */
    private fun mapFavoriteTokens(assets: List<AssetInfo>): List<FavoriteTokensWidgetItemUI> {
        return assets.map {
            val value = it.asset
                ?.price
                ?.value
                ?.let { balance ->
                    balance.formatBalanceUsd(
                        currency = Currency.default,
                        hideDecimals = true
                    )
                } ?: resourceManager.getString(R.string.unknown)
            // These ordinal suffixes are passed as postFixes to the short market-cap formatter.
            val arr = resourceManager.getStringArray(R.array.number_ordinals)
            FavoriteTokensWidgetItemUI(
                id = it.id,
                name = it.title,
                iconUrl = it.asset?.iconUrl.orEmpty(),
                percentageChange = it.relativeChange1d?.let { p -> setupRelativeChange(p.toDouble()) }
                    ?: ("-" to R.color.colorNeutralTertiery),
                price = value,
                mCap = it.marketCap?.formatBalanceUsdShort(
                    currency = Currency.default,
                    postFixes = arr
                ) ?: "N/A"
            )
        }
    }

    /**
     * For each id, the stored widget state is overwritten before update is called, so that the
     * re-render reads the new value.
     */
    private suspend fun updateWidgetState(context: Context, glanceIds: List<GlanceId>) {
        val widget =
            FavoriteTokensWidget(entryPointActivityIntentUseCase(context))
        glanceIds.forEach { id ->
            updateAppWidgetState(context, FavoriteTokensWidgetStateDefinition, id) {
                state ?: FavoriteTokensWidgetState.Loading
            }
            widget.update(context, id)
        }
    }

    private suspend fun updateState(
        context: Context,
        glanceIds: List<GlanceId>,
        state: FavoriteTokensWidgetState
    ) {
        // The field is assigned first because updateWidgetState reads it rather than taking the
        // state as a parameter.
        this.state = state
        updateWidgetState(context, glanceIds)
    }

    fun load(context: Context) {
        shouldInit = false
        job?.cancel()
        job = scope.launch {
            val glanceId = GlanceAppWidgetManager(context)
            val glanceIds = glanceId.getGlanceIds(FavoriteTokensWidget::class.java)
            // With no placed widgets, the coroutine stops before any connectivity check, fetch or
            // subscription.
            if (glanceIds.isEmpty()) return@launch

            val isOnline = provider.hasInternet()

            if (!isOnline) {
                updateState(
                    context = context,
                    glanceIds = glanceIds,
                    state = FavoriteTokensWidgetState.Error
                )
                return@launch
            }

            updateState(
                context = context,
                glanceIds = glanceIds,
                state = FavoriteTokensWidgetState.Loading
            )

            // The fetch is triggered before subscribing to the observed summary assets.
            favoriteAssetsInteractor.fetchAssetsInExploreSection()
            val flowable = favoriteAssetsInteractor
                .observeSummaryAssets()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

            // Each emission launches its own coroutine on the main dispatcher. The job cancel in
            // load does not reach this Rx subscription, so the previous subscription is disposed
            // here and replaced by this one.
            subscription?.dispose()
            // Callbacks arrive on an io thread, so each one launches into scope to apply the state
            // on the main dispatcher.
            subscription = flowable.subscribe({ assets ->
                if (assets.isNotEmpty()) {
                    scope.launch {
                        updateState(
                            context = context,
                            glanceIds = glanceIds,
                            state = FavoriteTokensWidgetState.Content(
                                address = "all_wallets",
                                items = mapFavoriteTokens(assets)
                            )
                        )
                    }
                } else {
                    scope.launch {
                        updateState(
                            context = context,
                            glanceIds = glanceIds,
                            state = FavoriteTokensWidgetState.Empty
                        )
                    }
                }
            }, {
                // Under Rx rules, an error ends the subscription, so the widget stays in Error
                // until the next load.
                scope.launch {
                    updateState(
                        context = context,
                        glanceIds = glanceIds,
                        state = FavoriteTokensWidgetState.Error
                    )
                }
            })
        }
    }

    private fun setupRelativeChange(value: Double): Pair<String, Int> {
        // The sign of the value maps to -1, 0 or 1, so the branches below cover every non-NaN
        // input; for NaN, sign yields NaN and toInt gives 0.
        val signum = value.sign.toInt()
        // Being a val, colorId must be assigned exactly once in every branch of the when below.
        val colorId: Int
        // Example: 2.5 gives signum 1, so "+" with the positive color; -0.3 gives -1, so a minus
        // with the negative color; 0.0 gives an empty sign with the neutral color.
        val sign = when {
            signum >= 1 -> {
                colorId = R.color.colorPositiveRegular
                "+"
            }

            signum <= -1 -> {
                colorId = R.color.colorNegativeRegular
                "\u2212"
            }

            else -> {
                colorId = R.color.colorNeutralTertiery
                ""
            }
        }
        // The chosen sign string is handed to formatPercent, and the result is paired with the
        // color resource id.
        val textPercent = value.formatPercent(
            signString = sign
        )
        return textPercent to colorId
    }
}
