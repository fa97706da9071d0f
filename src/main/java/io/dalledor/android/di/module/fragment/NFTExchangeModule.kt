/*
 * Supplies the presenter for the NFT action screen, scoped with PerChildFragment so one instance
 * lives per child-fragment component. Dagger resolves the interactor, router, resource manager,
 * error handler, analytics manager and chain info use case from the graph, and they are handed to
 * the presenter in a fixed order.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.interactor.exchange.NFTActionInteractor
import io.dalledor.android.domain.paymaster.trx.useCases.PaymasterTrxUseCasesProvider
import io.dalledor.android.presentation.exchange.NFTActionPresenter
import io.dalledor.android.ui.exchange.NFTActionMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class NFTExchangeModule {
    companion object {
        @Provides
        @PerChildFragment
        internal fun importMvpPresenter(
            interactor: NFTActionInteractor,
            router: Router,
            resourceManager: ResourceManager,
            errorHandler: ErrorHandler,
            analyticsManager: AnalyticsManager,
            getChainInfoUseCase: GetChainInfoUseCase,
            isEligiblePaymasterTrxUseCase: Lazy<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase>,
        ): NFTActionPresenter<NFTActionMvpView> {
            // The constructor takes analyticsManager first, ahead of the interactor, which differs
            // from the parameter order above. Positional arguments must match the presenter's own
            // signature, not this list.
            return NFTActionPresenter(
                analyticsManager,
                interactor,
                router,
                resourceManager,
                errorHandler,
                getChainInfoUseCase
            )
        }
    }
}
