/*
 * Binds the pay-token interactor and the token selection presenter for a nested child fragment
 * component. The interactor is built from the account, explore and interactive repositories plus a
 * lazily resolved chain info use case. The presenter receives that same scoped interactor,
 * together with socket monitoring, settings use cases, resources and error handling. Both bindings
 * carry PerNestedChildFragment, so they share one lifetime. TokenSelectionModule holds the same
 * wiring under PerChildFragment.
 */
package io.dalledor.android.di.module.fragment

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.PerNestedChildFragment
import io.dalledor.android.core.domain.interactor.exchange.settings.GetPayTokenInteractor
import io.dalledor.android.core.domain.useCase.MonitorAssetSocketStateAndReconnectIfNeeded
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionMvpView
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionPresenter
import io.dalledor.utils.ErrorHandler

@Module
object TokenSelectioNestednModule {

    /**
     * This binding is scoped, so the presenter and any other consumer in one nested child
     * component share a single interactor.
     */
    @Provides
    @PerNestedChildFragment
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
     * The interactor parameter resolves to the provider above, so this presenter receives the
     * scoped instance rather than a fresh one.
     */
    @Provides
    @PerNestedChildFragment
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
