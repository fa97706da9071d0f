/*
 * Keeps the current status and type filters in fields and turns them into a perks query through
 * the interactor. The answer is reduced into PerkListState, which PerkListStateMapper renders.
 * Actions update the filters and call reload, which shows Loading before load runs, while a
 * refresh calls load directly. Only one fetch is live at a time, and every finished fetch posts
 * StopRefreshing. A wallet that is not EVM never fetches and stays NotAllowed.
 */
package io.dalledor.android.feature.perks.list.presentation

import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.perks.model.PaginatedPerkListResponse
import io.dalledor.android.domain.perks.model.PerkStatus
import io.dalledor.android.domain.perks.model.PerkStatusFilter
import io.dalledor.android.domain.perks.model.PerkTypeFilter
import io.dalledor.android.domain.perks.useCase.PerksInteractor
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.feature.perks.list.mapper.PerkListStateMapper
import io.dalledor.android.feature.perks.list.mapper.PerksFilterByStatusMapper
import io.dalledor.android.feature.perks.list.mapper.PerksFilterByTypeMapper
import io.dalledor.android.feature.perks.list.state.PerkListState
import io.dalledor.android.feature.perks.list.state.PerkListUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.extensions.getUiNameRes
import io.dalledor.android.ui.mappers.PerksMenuUIItem
import io.dalledor.utils.ErrorHandler
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The wallet's perks under a status filter and a type filter; a perk's menu marks it completed,
 * dismissed or open again, which the list follows.
 */
class PerkListViewModel @AssistedInject constructor(
    @Assisted private val address: String,
    @Assisted private val isEvmAddress: Boolean,
    private val passcodePreferencesStorage: UserPreferences,
    private val interactor: PerksInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val screens: AppScreens
) : BaseViewModel<PerkListState, PerkListSideEffect, PerkListUIState, PerkListAction>(
    if (isEvmAddress) PerkListState.Loading() else PerkListState.NotAllowed,
    PerkListStateMapper(resourceManager)
) {

    /**
     * Default filters are open perks of every type; ResetFiltersClicked returns to these.
     */
    private var statusFilter = PerkStatusFilter.OPEN
    private var typeFilters = PerkTypeFilter.entries.toList()
    /**
     * The live fetch. It is disposed before each new one, so a late answer for old filters cannot
     * overwrite a newer result.
     */
    private var loading: Disposable? = null

    override fun onCreated() {
        super.onCreated()
        interactor.setPerksTabOnboarded()
        load()
    }

    private fun load() {
        if (!isEvmAddress) return
        val (status, isExpired) = statusFilter.query()
        // The filters are copied at request time, so the resulting state carries the filters the
        // request used even if they change before the answer arrives.
        val status0 = statusFilter
        val types0 = typeFilters
        val isDefault = status0 == PerkStatusFilter.OPEN && types0.size == PerkTypeFilter.entries.size
        loading?.dispose()
        // Types with a null apiValue are left out of the query.
        loading = interactor.fetchPerks(address, types0.mapNotNull { it.apiValue }, status, isExpired, null)
            // Nothing open under the default filters is a wallet with no perks only when none is completed, dismissed or
            // expired either: those stay behind the filters
            .switchMap { response -> if (response.perks.isEmpty() && isDefault) hasPerks().map { response to it } else Flowable.just(response to true) }
            .subscribeOn(Schedulers.io())
            .subscribe({ (response, hasPerks) ->
                reduceState {
                    // Example: default filters, no open perks and one dismissed perk make hasPerks
                    // true, so the state is NoResultsMatchFilters, not EmptyList. Under any other
                    // filters hasPerks is fixed at true, so an empty answer always becomes
                    // NoResultsMatchFilters.
                    when {
                        response.perks.isNotEmpty() -> PerkListState.Loaded(response.perks, status0, types0)
                        !hasPerks -> PerkListState.EmptyList
                        else -> PerkListState.NoResultsMatchFilters(status0, types0)
                    }
                }
                // StopRefreshing is posted on success and on error, so refreshing ends either way.
                postSideEffect(PerkListSideEffect.StopRefreshing)
            }, { error ->
                errorHandler.proceed(error)
                postSideEffect(PerkListSideEffect.StopRefreshing)
            }).also { it.connect() }
    }

    /** The perk status and expiry that a status filter asks the backend for. */
    private fun PerkStatusFilter.query() = when (this) {
        // OPEN and EXPIRED both ask for the unset status and differ only in the expiry flag.
        PerkStatusFilter.OPEN -> PerkStatus.UNSET to false
        PerkStatusFilter.COMPLETED -> PerkStatus.COMPLETED to false
        PerkStatusFilter.EXPIRED -> PerkStatus.UNSET to true
        PerkStatusFilter.DISMISSED -> PerkStatus.DISMISSED to false
    }

    private fun hasPerks(): Flowable<Boolean> {
        val types = PerkTypeFilter.entries.mapNotNull { it.apiValue }
        // The three other status filters, each queried with every type; the when in query covers
        // all four filter entries.
        val others = (PerkStatusFilter.entries - PerkStatusFilter.OPEN).map { it.query() }
        // combineLatest emits only after every query has answered once, then again on each new
        // answer. The result is true if any answer holds a perk, and the cast is needed because
        // the combiner receives untyped values.
        return Flowable.combineLatest(others.map { (status, isExpired) -> interactor.fetchPerks(address, types, status, isExpired, null) }) { answers ->
            answers.any { (it as PaginatedPerkListResponse).perks.isNotEmpty() }
        }
    }

    private fun reload() {
        // Loading carries the new filters, so they are already in the state while the fetch runs.
        reduceState { PerkListState.Loading(statusFilter, typeFilters) }
        load()
    }

    override fun handle(action: PerkListAction) {
        when (action) {
            is PerkListAction.PerkClicked -> postSideEffect(PerkListSideEffect.OpenPerkDetailsScreen(action.uid))
            is PerkListAction.OptionsMenuClicked -> {
                // The menu opens only for a perk in a loaded list; otherwise the click is ignored.
                val perk = (state as? PerkListState.Loaded)?.perks?.find { it.uid == action.uid } ?: return
                val menu = PerksMenuUIItem(perk.uid, perk.isCompletable, perk.isRestorable, perk.isDismissible) { clicked ->
                    analyticsManager.trackEvent(clicked.analyticEventName, "")
                    // Only the status change is sent here; the list state is not changed in this
                    // callback.
                    interactor.changePerkStatus(clicked.uid, address, clicked.status)
                }
                postSideEffect(PerkListSideEffect.ShowOptionMenu(menu, action.anchor))
            }
            PerkListAction.StatusFilterMenuClicked -> postSideEffect(
                PerkListSideEffect.ShowFilterBottomSheet(PerksFilterByStatusMapper.map(resourceManager, statusFilter))
            )
            PerkListAction.TypeFilterMenuClicked -> postSideEffect(
                PerkListSideEffect.ShowFilterBottomSheet(PerksFilterByTypeMapper.map(resourceManager, typeFilters))
            )
            is PerkListAction.UserOptionChanged -> {
                // The map is keyed by dialog title resource id and holds the selected option name
                // resource ids. The first status pick wins, and a pick that matches no filter
                // leaves the status filter as it was.
                action.map[R.string.ability_filter_dialog_title_by_status]?.firstOrNull()?.let { res ->
                    PerkStatusFilter.entries.find { it.getUiNameRes() == res }?.let { statusFilter = it }
                }
                action.map[R.string.ability_filter_dialog_title_by_type]?.let { selected ->
                    val chosen = PerkTypeFilter.entries.filter { it.getUiNameRes() in selected }
                    // the type list always keeps claims and airdrops, which its dialog shows as fixed
                    typeFilters = (chosen + PerkTypeFilter.CLAIM + PerkTypeFilter.AIRDROP).distinct()
                }
                // Reloads after any option change, even one that left both filters as they were.
                reload()
            }
            PerkListAction.ResetFiltersClicked -> {
                statusFilter = PerkStatusFilter.OPEN
                typeFilters = PerkTypeFilter.entries.toList()
                reload()
            }
            // A refresh reruns the query without first showing Loading, so the current list stays
            // on screen.
            PerkListAction.RefreshData -> load()
            PerkListAction.ReadMoreClicked -> postSideEffect(PerkListSideEffect.OpenReadMoreLink)
            PerkListAction.PremiumWalletClicked -> postSideEffect(PerkListSideEffect.OpenImportWalletScreen)
        }
    }

    override fun handleSideEffect(sideEffect: PerkListSideEffect) {
        super.handleSideEffect(sideEffect)
        if (sideEffect is PerkListSideEffect.OpenPerkDetailsScreen) {
            val perk = (state as? PerkListState.Loaded)?.perks?.find { it.uid == sideEffect.perkUid }
            // A perk found in the loaded list travels as JSON along with its uid. Otherwise the
            // JSON is null and only the uid is passed.
            router.navigateTo(screens.PerkDetailsScreen(perk?.let { Gson().toJson(it) }, sideEffect.perkUid))
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(address: String, isEvmAddress: Boolean): PerkListViewModel
    }
}
