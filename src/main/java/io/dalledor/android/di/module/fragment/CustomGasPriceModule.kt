/*
 * Builds the two objects behind the custom gas price screen of the exchange flow: an interactor
 * that edits the gas price and the presenter that drives the view. Dagger first creates the
 * interactor from the repositories, the native pay asset lookup and the Web3 client, then passes
 * that instance into the presenter. Both bindings use the exchange flow scope rather than a
 * fragment scope, so one instance of each is shared per exchange flow component.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerExchangeFlow
import io.dalledor.android.core.domain.interactor.exchange.GetNativePayAssetInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.gas.repository.ChainGasPricesRepository
import io.dalledor.android.domain.interactor.exchange.settings.EditCustomGasPriceInteractor
import io.dalledor.android.presentation.exchange.settings.CustomGasPricePresenter
import io.dalledor.android.ui.exchange.settings.CustomGasPriceMvpView
import io.dalledor.utils.ErrorHandler

@Module
object CustomGasPriceModule {
    @Provides
    @PerExchangeFlow
    internal fun provideInteractor(
        interactiveRepository: InteractiveRepository,
        getNativePayAssetInteractor: GetNativePayAssetInteractor,
        web3Client: Web3Client,
        chainGasPricesRepository: ChainGasPricesRepository
    ): EditCustomGasPriceInteractor {
        // The chain gas prices repository is passed second here although it is the last parameter
        // of this method, because the constructor's order decides.
        return EditCustomGasPriceInteractor(
            interactiveRepository,
            chainGasPricesRepository,
            getNativePayAssetInteractor,
            web3Client
        )
    }

    @Provides
    @PerExchangeFlow
    internal fun provideCustomGasPricePresenter(
        interactor: EditCustomGasPriceInteractor,
        router: Router,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        getChainInfoUseCase: GetChainInfoUseCase
    ): CustomGasPricePresenter<CustomGasPriceMvpView> {
        return CustomGasPricePresenter(interactor, router, resourceManager, errorHandler, analyticsManager, getChainInfoUseCase)
    }
}
