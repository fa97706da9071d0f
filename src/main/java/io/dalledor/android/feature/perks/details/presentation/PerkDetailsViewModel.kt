/*
 * Holds the perk being shown in PerkDetailsState and fetches it by uid when only the id came in.
 * PerkDetailsAction values become navigation, a menu side effect or a status change.
 * PerkDetailsUIStateMapper is handed to the base class to derive the UI state from each state.
 */
package io.dalledor.android.feature.perks.details.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.useCase.PerksInteractor
import io.dalledor.android.feature.perks.details.mapper.PerkDetailsUIStateMapper
import io.dalledor.android.feature.perks.details.state.PerkDetailsState
import io.dalledor.android.feature.perks.details.state.PerkDetailsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.mappers.PerksMenuUIItem
import io.dalledor.utils.ErrorHandler
import io.reactivex.schedulers.Schedulers

/**
 * One perk: its button and links open in the browser, and its menu marks it completed, dismissed
 * or open again.
 */
class PerkDetailsViewModel @AssistedInject constructor(
    @Assisted perk: PerkEntity,
    @Assisted private val walletAddress: String,
    private val interactor: PerksInteractor,
    private val router: Router,
    resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens
) : BaseViewModel<PerkDetailsState, PerkDetailsSideEffect, PerkDetailsUIState, PerkDetailsAction>(
    PerkDetailsState(perk.takeIf { it.title.isNotEmpty() }),
    PerkDetailsUIStateMapper(resourceManager)
) {

    private val perkId = perk.uid

    override fun onCreated() {
        super.onCreated()
        // opened by id only: the perk is loaded
        if (state.perk != null) return
        // The fetch runs on the io scheduler, and its result replaces the null perk. An error goes
        // to errorHandler and leaves the state null.
        interactor.fetchPerkDetails(perkId)
            .subscribeOn(Schedulers.io())
            .subscribe({ loaded -> reduceState { copy(perk = loaded) } }, { errorHandler.proceed(it) })
            .connect()
    }

    override fun handle(action: PerkDetailsAction) {
        // Back is handled before the null check, so it works while the perk is still loading;
        // every other action is dropped until then.
        if (action == PerkDetailsAction.BackClicked) return router.exit()
        val perk = state.perk ?: return
        when (action) {
            PerkDetailsAction.ActionButtonClicked -> router.navigateTo(appScreens.BrowserExploreScreen(perk.url))
            is PerkDetailsAction.LinkClicked -> router.navigateTo(appScreens.BrowserExploreScreen(action.link))
            // Back is already handled above; this branch only keeps the when exhaustive.
            PerkDetailsAction.BackClicked -> Unit
            PerkDetailsAction.OptionsMenuClicked -> postSideEffect(
                PerkDetailsSideEffect.ShowOptionMenu(
                    PerksMenuUIItem(perk.uid, perk.isCompletable, perk.isRestorable, perk.isDismissible) { clicked ->
                        analyticsManager.trackEvent(clicked.analyticEventName, "")
                        // The status change is sent for this wallet. The local perk then takes the
                        // new status's dbValue, so the screen follows without a refetch. The copy
                        // starts from the perk as it was when the menu was opened.
                        interactor.changePerkStatus(clicked.uid, walletAddress, clicked.status)
                        reduceState { copy(perk = perk.copy(_status = clicked.status.dbValue)) }
                    }
                )
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(perk: PerkEntity, walletAddress: String): PerkDetailsViewModel
    }
}
