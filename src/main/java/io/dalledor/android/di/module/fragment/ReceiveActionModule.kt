/*
 * Wires the receive screen in two steps. provideInteractor wraps the account repository in a
 * GetAccountInteractor. importMvpPresenter then combines that interactor with the router,
 * connectivity provider, resources, error handling, analytics and account use cases. Both are
 * PerFragment scoped, so the presenter holds the same interactor instance that any other injection
 * in the component receives.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.presentation.actions.receive.ReceiveActionPresenter
import io.dalledor.android.ui.actions.receive.ReceiveActionMvpView
import io.dalledor.utils.ErrorHandler

@Module()
object ReceiveActionModule {
    @Provides
    @PerFragment
    internal fun provideInteractor(
        baseRepositoryImpl: AccountRepository,
    ): GetAccountInteractor {
        return GetAccountInteractor(baseRepositoryImpl)
    }

    @Provides
    @PerFragment
    internal fun importMvpPresenter(
        interactor: GetAccountInteractor,
        router: Router,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        provider: NetworkConnectivityProvider,
        accountUseCases: AccountsUseCases,
    ): ReceiveActionPresenter<ReceiveActionMvpView> {
        // The connectivity provider goes in fourth, after the router, matching the presenter's
        // constructor rather than the parameter order.
        return ReceiveActionPresenter(
            analyticsManager,
            interactor,
            router,
            provider,
            resourceManager,
            errorHandler,
            accountUseCases
        )
    }
}
