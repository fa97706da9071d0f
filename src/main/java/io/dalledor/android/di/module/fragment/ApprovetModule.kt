/*
 * Builds the token approval interactor and presenter at child-fragment scope. The interactor wraps
 * the account and interactive repositories. The presenter receives that interactor along with
 * resources, error handling, analytics and the chain information use case. Because both bindings
 * share @PerChildFragment, the presenter gets the interactor instance held by that child
 * component.
 */
package io.dalledor.android.di.module.fragment

import android.app.Application
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.domain.interactor.exchange.ApproveTokenInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.presentation.exchange.ApproveTokenPresenter
import io.dalledor.android.ui.exchange.ApproveTokenMvpView
import io.dalledor.utils.ErrorHandler

@Module
object ApprovetModule {

    /**
     * This binding is scoped per child fragment, so the presenter below and anything else in that
     * component share one interactor.
     */
    @PerChildFragment
    @Provides
    internal fun provideInteractor(
        baseRepositoryImpl: AccountRepository,
        interactiveRepository: InteractiveRepository
    ): ApproveTokenInteractor {
        // The arguments are positional: the account repository comes first and the interactive
        // repository second, following the constructor.
        return ApproveTokenInteractor(baseRepositoryImpl, interactiveRepository)
    }

    /**
     * Dagger binds by return type, so this method supplies ApproveTokenPresenter whatever the
     * method is named. It must still be able to resolve every parameter listed here before the
     * method runs.
     */
    @PerChildFragment
    @Provides
    internal fun importMvpPresenter(
        interactor: ApproveTokenInteractor,
        router: Router, resourceManager: ResourceManager,
        errorHandler: ErrorHandler, analyticsManager: AnalyticsManager,
        provider: NetworkConnectivityProvider,
        application: Application,
        getChainInfoUseCase: GetChainInfoUseCase
    ): ApproveTokenPresenter<ApproveTokenMvpView> {
        // The arguments are positional, so their order must follow the ApproveTokenPresenter
        // constructor.
        return ApproveTokenPresenter(
            interactor,
            resourceManager,
            errorHandler,
            analyticsManager,
            getChainInfoUseCase
        )
    }
}
