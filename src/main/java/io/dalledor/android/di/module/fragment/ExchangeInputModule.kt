/*
 * Supplies the trade-input screen with its presenter and the interactor behind it through Dagger.
 * Dagger builds a TradeInteractor from the repositories, the wallet adapter factory and the trade
 * use cases, then passes that same instance into importMvpPresenter. Both are @PerChildFragment,
 * so the presenter and the interactor share one object for the life of a child-fragment component.
 * Several dependencies arrive as dagger.Lazy, so each is built only when first asked for. Dagger
 * rejects two bindings for the same type in one component, so no other module that provides
 * TradeInteractor may be installed alongside this one.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.interactor.exchange.TradeInteractor
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponent
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.exchange.TradePresenter
import io.dalledor.android.ui.exchange.TradeMvpView
import io.dalledor.android.ui.exchange.mappers.ReviewOptionMapper
import io.dalledor.utils.ErrorHandler

@Module
abstract class ExchangeInputModule {
    companion object {
        @PerChildFragment
        @Provides
        internal fun importMvpPresenter(
            interactor: TradeInteractor,
            router: Router,
            resourceManager: ResourceManager,
            errorHandler: ErrorHandler,
            analyticsManager: AnalyticsManager,
            getChainInfoUseCase: GetChainInfoUseCase,
            reviewOptionMapper: ReviewOptionMapper,
            appScreens: AppScreens,
            accountsUseCases: AccountsUseCases,
            experimentsUseCases: ExperimentsUseCases,
            quoteComponent: dagger.Lazy<QuoteComponent>,
            chainUseCaseProvider: ChainUseCaseProvider,
            onboardingFeatureUseCases: OnboardingFeatureUseCases,
        ): TradePresenter<TradeMvpView> {
            // Arguments go by position in the presenter constructor's order, which puts
            // analyticsManager first rather than where it sits in the parameter list.
            // QuoteComponent stays wrapped in dagger.Lazy, so it is created on the first get() and
            // cached after that.
            return TradePresenter(
                analyticsManager,
                interactor,
                router,
                resourceManager,
                errorHandler,
                getChainInfoUseCase,
                reviewOptionMapper,
                appScreens,
                accountsUseCases,
                experimentsUseCases,
                quoteComponent,
                chainUseCaseProvider,
                onboardingFeatureUseCases,
            )
        }

        /**
         * This has the same scope as the presenter, so the interactor the presenter receives is
         * the one cached in this component.
         */
        @PerChildFragment
        @Provides
        internal fun provideInteractor(
            walletAdapterFactory: WalletAdapterFactory,
            baseRepositoryImpl: AccountRepository,
            exploreRepository: ExploreRepository,
            interactiveRepository: InteractiveRepository,
            fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
            tradeUseCases: TradeUseCases,
            setLastUsedChainForTransacting: dagger.Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
            fetchAllLegacyAddressPositionsUseCase: dagger.Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>,
        ): TradeInteractor {
            // The constructor order differs from the parameters: interactiveRepository comes
            // before exploreRepository, and tradeUseCases comes before
            // fetchAndSaveChainGasPricesUseCase, so keep the two lists matched by position when
            // editing. The two Lazy use cases stay unresolved until the interactor calls get() on
            // them.
            return TradeInteractor(
                walletAdapterFactory,
                baseRepositoryImpl,
                interactiveRepository,
                exploreRepository,
                tradeUseCases,
                fetchAndSaveChainGasPricesUseCase,
                setLastUsedChainForTransacting,
                fetchAllLegacyAddressPositionsUseCase,
            )
        }
    }
}
