/*
 * Wires the bridge exchange screen for a child-fragment scope. Dagger first assembles
 * BridgeInteractor from wallet adapters, repositories, and gas-price and chain use cases. It then
 * passes that interactor, with navigation, chain lookup, review mapping, account, experiment and
 * onboarding use cases, into BridgePresenter. Both bindings are @PerChildFragment, so within one
 * such component the presenter and its interactor are single shared instances. Several
 * dependencies arrive as dagger.Lazy, which defers their creation until the first get().
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.interactor.exchange.bridge.BridgeInteractor
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponent
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.exchange.BridgePresenter
import io.dalledor.android.ui.exchange.BridgeMvpView
import io.dalledor.android.ui.exchange.mappers.ReviewOptionMapper
import io.dalledor.utils.ErrorHandler

/**
 * As a Kotlin object module, Dagger can call these providers without creating a module instance.
 */
@Module
object BridgeModule {
    /**
     * The constructor takes analyticsManager before router, and experimentsUseCases before
     * accountsUseCases, the reverse of their order here. Arguments are positional, so a
     * constructor change must be mirrored in the call below, not in the parameter list.
     * QuoteComponent stays a Lazy, so the presenter only builds it on its first get().
     */
    @Provides
    @PerChildFragment
    fun providePresenter(
        router: Router,
        analyticsManager: AnalyticsManager,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        bridgeInteractor: BridgeInteractor,
        getChainInfoUseCase: GetChainInfoUseCase,
        appScreens: AppScreens,
        reviewOptionMapper: ReviewOptionMapper,
        accountsUseCases: AccountsUseCases,
        experimentsUseCases: ExperimentsUseCases,
        quoteComponent: Lazy<QuoteComponent>,
        chainUseCaseProvider: ChainUseCaseProvider,
        onboardingFeatureUseCases: OnboardingFeatureUseCases
    ): BridgePresenter<BridgeMvpView> = BridgePresenter(
        analyticsManager,
        router,
        resourceManager,
        errorHandler,
        bridgeInteractor,
        getChainInfoUseCase,
        appScreens,
        reviewOptionMapper,
        experimentsUseCases,
        accountsUseCases,
        quoteComponent,
        chainUseCaseProvider,
        onboardingFeatureUseCases
    )

    /**
     * The last-used-chain and legacy-position use cases are passed on as Lazy wrappers. Dagger
     * builds each one only when the interactor first calls get() on it, and that Lazy returns the
     * same instance on later calls.
     */
    @Provides
    @PerChildFragment
    fun provideBridgeInteractor(
        walletAdapterFactory: WalletAdapterFactory,
        baseRepositoryImpl: AccountRepository,
        interactiveRepository: InteractiveRepository,
        fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
        getRewardsConfigUseCase: Lazy<RewardsUseCases.GetRewardsConfigUseCase>,
        setLastUsedChainForTransacting: Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
        settingsUseCasesProvider: SettingsUseCasesProvider,
        tradeUseCases: TradeUseCases,
        fetchAllLegacyAddressPositionsUseCase: Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>
    ): BridgeInteractor = BridgeInteractor(
        walletAdapterFactory,
        baseRepositoryImpl,
        interactiveRepository,
        fetchAndSaveChainGasPricesUseCase,
        setLastUsedChainForTransacting,
        fetchAllLegacyAddressPositionsUseCase
    )
}
