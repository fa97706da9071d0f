/*
 * Provides the PriceTrxSettingPresenter for a child fragment component, along with a slippage
 * interactor built over the interactive repository. The presenter gets a quotes interactor,
 * router, resources, error handling, analytics, network connectivity, app dispatchers and a
 * deferred chain info use case, all from the enclosing graph. Both bindings are PerChildFragment,
 * so one child component holds one of each.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.domain.interactor.exchange.settings.SlippageTrxSettingInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.trade.common.usecase.GetQuotesInteractor
import io.dalledor.android.presentation.exchange.settings.PriceTrxSettingPresenter
import io.dalledor.android.ui.exchange.settings.PriceTrxSettingMvpView
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler

@Module
object TrxQuoteSelectionModule {

    /**
     * The router argument is passed on as mainRouter. getChainInfoUseCase stays wrapped in Lazy,
     * so the chain info use case is built only on its first get().
     */
    @Provides
    @PerChildFragment
    internal fun providePresenter(
        interactor: GetQuotesInteractor,
        slippageInteractor: SlippageTrxSettingInteractor,
        router: Router,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        networkProvider: NetworkConnectivityProvider,
        dispatchers: AppDispatchers,
        getChainInfoUseCase: Lazy<GetChainInfoUseCase>
    ): PriceTrxSettingPresenter<PriceTrxSettingMvpView> {
        return PriceTrxSettingPresenter(
            interactor = interactor,
            mainRouter = router,
            resourceManager = resourceManager,
            errorHandler = errorHandler,
            analyticsManager = analyticsManager,
            networkProvider = networkProvider,
            dispatchers = dispatchers,
            _getChainInfoUseCase = getChainInfoUseCase
        )
    }

    /**
     * Only the interactive repository is needed, and it is passed positionally as the single
     * constructor argument.
     */
    @Provides
    @PerChildFragment
    internal fun provideSlippageInteractor(
        interactiveRepository: InteractiveRepository
    ): SlippageTrxSettingInteractor {
        return SlippageTrxSettingInteractor(interactiveRepository)
    }
}
