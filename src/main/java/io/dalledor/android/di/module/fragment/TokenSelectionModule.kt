/*
 * Wires the same pay-token interactor and token selection presenter as TokenSelectioNestednModule,
 * but for a child fragment component scoped PerChildFragment. The interactor takes the account,
 * explore and interactive repositories and a deferred chain info use case. The presenter takes
 * that interactor along with resources, error handling, socket reconnection monitoring and
 * settings use cases. Because both providers share one scope, each component holds at most one of
 * each.
 */
package io.dalledor.android.di.module.fragment

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.domain.interactor.exchange.settings.GetPayTokenInteractor
import io.dalledor.android.core.domain.useCase.MonitorAssetSocketStateAndReconnectIfNeeded
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionMvpView
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionPresenter
import io.dalledor.utils.ErrorHandler

@Module
object TokenSelectionModule {

    /**
     * The parameter named baseRepositoryImpl is an AccountRepository and fills the
     * accountRepository constructor argument.
     */
    @Provides
    @PerChildFragment
    internal fun provideInteractor(
        baseRepositoryImpl: AccountRepository,
        exploreRepository: ExploreRepository,
        interactiveRepository: InteractiveRepository,
        getChainInfoUseCase: Lazy<GetChainInfoUseCase>
    ): GetPayTokenInteractor {
        return GetPayTokenInteractor(
            accountRepository = baseRepositoryImpl,
            exploreRepository = exploreRepository,
            interactiveRepository = interactiveRepository,
            _getChainInfoUseCase = getChainInfoUseCase
        )
    }

    /**
     * This provider must keep the same scope as the interactor provider. A component bound to
     * PerChildFragment can hold only bindings with that scope or with none.
     */
    @Provides
    @PerChildFragment
    internal fun selectionPresenter(
        interactor: GetPayTokenInteractor,
        resourceManager: ResourceManager,
        errorHandler: ErrorHandler,
        monitorAssetSocketStateAndReconnectIfNeeded: MonitorAssetSocketStateAndReconnectIfNeeded,
        settingsUseCasesProvider: SettingsUseCasesProvider
    ): TokenSelectionPresenter<TokenSelectionMvpView> {
        return TokenSelectionPresenter(
            interactor = interactor,
            errorHandler = errorHandler,
            resourceManager = resourceManager,
            monitorAssetSocketStateAndReconnectIfNeeded = monitorAssetSocketStateAndReconnectIfNeeded,
            settingsUseCasesProvider = settingsUseCasesProvider
        )
    }
}
