/*
 * Drives the Explore tab. Actions from the screen go through handle, which either changes
 * ExploreState through reduceState or navigates with the Cicerone router, and the injected mapper
 * turns the state into ExploreUIState. On first creation the view model stores the uuid and the
 * referral flag, starts following the default account for the rewards widget and loads the
 * sections. Loading runs on the IO scheduler and writes its outcome into the same loading,
 * refreshing, error and content flags that Refresh and Reload set beforehand.
 */
package io.dalledor.android.feature.explore.presentation

import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.GetDefaultPublicAddressUseCase
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.explore.usecase.GetExploreSectionsUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.feature.explore.mappers.ExploreUIStateMapper
import io.dalledor.android.feature.explore.state.ExploreState
import io.dalledor.android.feature.explore.state.ExploreUIState
import io.dalledor.android.feature.quests.common.usecase.ResolveQuestNavigationUseCase
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.models.WalletMintsDetailsModel
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

/**
 * The Explore tab of Home: stories, the curated sections of the backend's explore feed and the
 * rewards level of the default wallet.
 */
class ExploreViewModel @AssistedInject constructor(
    @Assisted forceOpenStoryGroupId: String?,
    mapper: ExploreUIStateMapper,
    private val getDefaultPublicAddressUseCase: GetDefaultPublicAddressUseCase,
    private val getDalledorOrConnectedAccountsUseCase: AccountsUseCases.GetDalledorOrConnectedAccountsUseCase,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val appScreens: AppScreens,
    private val getExploreSectionsUseCase: GetExploreSectionsUseCase,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val resourceManager: ResourceManager,
    private val clearMemoryCashedAddressDataUseCase: ClearMemoryCashedAddressDataUseCase,
    private val addAddressEntityInteractor: AddAddressEntityInteractor,
    private val rewardsUseCases: RewardsUseCases,
    private val observeDefaultAccountUseCase: ObserveDefaultAccountUseCase,
    private val referralUseCases: ReferralUseCases,
    private val analyticsManager: AnalyticsManager,
    private val resolveQuestNavigationUseCase: Lazy<ResolveQuestNavigationUseCase>,
    private val settingsUseCasesProvider: SettingsUseCasesProvider,
    private val experimentsRepository: ExperimentsRepository,
) : BaseViewModel<ExploreState, ExploreSideEffect, ExploreUIState, ExploreAction>(
    initialState = ExploreState(forceOpenStoryGroupId = forceOpenStoryGroupId),
    uiMapper = mapper
) {

    /**
     * Setup runs once per state. shouldInitLoading is cleared in the same reduction that stores
     * the uuid and the referral flag, so a later onCreated on that state starts neither the
     * observation nor a second load.
     */
    override fun onCreated() {
        super.onCreated()
        if (state.shouldInitLoading) {
            reduceState {
                copy(
                    shouldInitLoading = false,
                    uuid = settingsUseCasesProvider.getUUIDUseCase(),
                    isReferralProgramAvailable = referralUseCases.isReferralProgramAvailableUseCase(),
                )
            }
            observeDefaultAccount()
            load()
        }
    }

    /**
     * The rewards widget follows the default wallet: it shows that wallet's level while the wallet
     * takes part in the rewards program.
     */
    private fun observeDefaultAccount() {
        // Each emission replaces the widget's account. With no default account the address becomes
        // null, shouldShowLevelInfo becomes false and rewardsLevel keeps its previous value.
        // Errors go to the error handler.
        observeDefaultAccountUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe({ optional ->
                val account = optional.toNullable()
                // The level is looked up only for a present account, so a null account never
                // reaches the rewards use case.
                val level = account?.let { rewardsUseCases.getRewardsLevelUseCase(it) }
                reduceState {
                    // Level info needs all three: an account, a level for it and eligibility. For
                    // example, an eligible account whose level lookup returns null hides the info
                    // and leaves rewardsLevel as it was.
                    copy(
                        rewardsWidgetAddress = account,
                        shouldShowLevelInfo = account != null && level != null &&
                            rewardsUseCases.isWalletEligibleForLevelRewards(account),
                        rewardsLevel = level ?: rewardsLevel,
                    )
                }
            }, errorHandler::proceed)
            .connect()
    }

    private fun load() {
        // Without a connection no request is made and the error flags are set at once. This also
        // clears the isLoading or isRefreshing that Reload or Refresh set.
        if (!networkConnectivityProvider.hasInternet()) {
            reduceState { copy(isLoading = false, isRefreshing = false, isError = true, isContent = false) }
            return
        }
        // The address list and the default address are read on the calling thread when load()
        // runs. Only the subscription and the use case's work move to the IO scheduler.
        getExploreSectionsUseCase(
            addresses = getDalledorOrConnectedAccountsUseCase.invoke().map { it.addressName.address },
            selectedAddress = getDefaultPublicAddressUseCase()
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                reduceState {
                    // A success replaces exploreData and ends every progress and error flag in one
                    // reduction.
                    copy(
                        exploreData = response.data,
                        isLoading = false,
                        isRefreshing = false,
                        isError = false,
                        isContent = true,
                    )
                }
            }, {
                // The throwable goes to the error handler and the flags switch to error.
                // exploreData from an earlier success stays in the state while isContent is false.
                reduceError(errorHandler, it) { state, _ ->
                    state.copy(isLoading = false, isRefreshing = false, isError = true, isContent = false)
                }
            })
            .connect()
    }

    override fun handle(action: ExploreAction) {
        when (action) {
            // Pull to refresh is tracked first, then isRefreshing stays set until load() clears
            // it.
            ExploreAction.Refresh -> {
                analyticsManager.trackEventWithScreenName("Used pull to refresh", "Explore")
                reduceState { copy(isRefreshing = true) }
                load()
            }
            ExploreAction.Reload -> {
                // isError is cleared before loading, so the state is not both loading and in error
                // while the request runs.
                reduceState { copy(isLoading = true, isError = false) }
                load()
            }
            is ExploreAction.ToggleStorylyVisibility -> reduceState { copy(isStorylyLoaded = action.visible) }
            // A failed story load hides the stories and marks them as not loaded.
            ExploreAction.StorylyLoadingFailed -> reduceState { copy(isStorylyVisible = false, isStorylyLoaded = false) }
            // Clearing the id leaves the state without a forced story group once the screen
            // reports it shown.
            ExploreAction.ForcedStoryShown -> reduceState { copy(forceOpenStoryGroupId = null) }
            is ExploreAction.OnStorylyActionUrlClick -> router.navigateTo(appScreens.BrowserExploreScreen(url = action.url))
            is ExploreAction.SimpleCardClick -> router.navigateTo(appScreens.BrowserExploreScreen(url = action.id))
            is ExploreAction.DetailedCardClick -> router.navigateTo(
                appScreens.TokenDetailsScreen(
                    assetCode = action.card.id,
                    addressWallet = getDefaultPublicAddressUseCase(),
                    previousScreenName = "Explore",
                    assetName = action.card.name,
                )
            )
            is ExploreAction.SmallCardClick -> openWallet(action.card.address)
            is ExploreAction.DetailedBannerCardClick -> router.navigateTo(
                appScreens.NftCollectionDetailsScreen(
                    collectionId = action.card.сollectionId,
                    chainCode = ChainCode.fromChainSlug(action.card.chainSlug),
                    accountAddress = getDefaultPublicAddressUseCase(),
                )
            )
            is ExploreAction.OnMintsForYouCardClick -> with(action.card) {
                // Inside with(action.card), the bare name action would mean the handled
                // ExploreAction parameter, so this.action picks the card's own field. Empty
                // description or contract strings become null; for example, a card with contract
                // "" is passed with contract = null.
                router.navigateTo(
                    appScreens.WalletMintsDetailsScreen(
                        WalletMintsDetailsModel(
                            id = id,
                            title = title,
                            image = image,
                            reasonTitle = reasonTitle,
                            reasonSubtitle = reasonSubtitle,
                            action = this.action,
                            type = type,
                            description = description.takeIf { it.isNotEmpty() },
                            contract = contract.takeIf { it.isNotEmpty() },
                            chain = chain,
                            openedAt = openedAt,
                            isExclusive = isExclusive,
                            wallets = wallets,
                        )
                    )
                )
            }
            is ExploreAction.HeaderClick -> router.navigateTo(appScreens.ExploreSectionScreen(sectionId = action.id, title = action.title))
            // The rewards use case is called with no arguments, and the view model does not
            // navigate here itself.
            ExploreAction.RewardsClick -> rewardsUseCases.resolveRewardsNavigationUseCase()
            is ExploreAction.OpenQuest -> resolveQuestNavigationUseCase.get().invoke(
                address = getDefaultPublicAddressUseCase().orEmpty(),
                id = action.id,
                kind = action.kind,
                link = action.link,
            )
            // Searches the sections in order for the first featured quest whose mint has an
            // author, then opens that author's portfolio by identity domain. If no section has
            // one, the click does nothing.
            ExploreAction.OnWalletCreatedQuestClick -> state.exploreData.sections
                .firstNotNullOfOrNull { it.featuredQuest?.meta?.mint?.author }
                ?.let { router.navigateTo(appScreens.PortfolioScreen(identityDomain = it)) }
        }
    }

    /**
     * A wallet that is not one of the user's is viewed read-only, without caching its data.
     */
    private fun openWallet(address: String) {
        // The check and the cache flag come before navigation, so the portfolio screen opens with
        // the in-memory address data already cleared and caching switched off for that address.
        if (addAddressEntityInteractor.walletDoesNotExist(address)) {
            clearMemoryCashedAddressDataUseCase()
            addAddressEntityInteractor.doNotCacheDataForWalletAddress(address)
        }
        router.navigateTo(appScreens.PortfolioScreen(address = address))
    }

    /**
     * The caller supplies forceOpenStoryGroupId at creation, and it becomes the initial state's
     * forced story group. Every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(forceOpenStoryGroupId: String?): ExploreViewModel
    }
}
