/*
 * Wires the portfolio tab container into Dagger at fragment scope. The TokensInteractor from
 * provideInteractor is the walletInteractor the presenter provider consumes, so within one
 * fragment component both share the same instance. GetAccountInteractor is exposed separately over
 * the account repository. The add-address interactor comes from the included
 * AddAddressEntityInteractorModule rather than being built here.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.interactor.GetTransactionsInteractor
import io.dalledor.android.core.domain.interactor.TokensInteractor
import io.dalledor.android.core.domain.interactor.chain.SelectChainInteractor
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.IsAddressMemoryCachedUseCase
import io.dalledor.android.core.domain.useCase.RemoveAddressFromMemoryCacheUseCase
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.accounts.repository.AccountsZpiRepository
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor
import io.dalledor.android.domain.accounts.interactor.FetchPortfolioForAccountsWithoutItInteractor
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.HasPremiumForFeature
import io.dalledor.android.domain.chains.repository.ConnectingChainRelay
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.portfolio.container.PortfolioContainerPresenter
import io.dalledor.android.ui.portfolio.container.PortfolioTabContainerMvpView
import io.dalledor.utils.ErrorHandler

@Module
abstract class WalletModule {

    /**
     * The includes list pulls AddAddressEntityInteractorModule's bindings into any component that
     * installs this module. That supplies the AddAddressEntityInteractor the presenter needs.
     */
    @Module(includes = [AddAddressEntityInteractorModule::class])
    companion object {

        @Provides
        @PerFragment
        internal fun importMvpPresenter(
            walletInteractor: TokensInteractor,
            chainsInteractor: SelectChainInteractor,
            router: Router,
            resourceManager: ResourceManager,
            errorHandler: ErrorHandler,
            analyticsManager: AnalyticsManager,
            deleteAccountInteractor: DeleteAccountInteractor,
            addAddressInteractor: AddAddressEntityInteractor,
            profileAvatarInteractor: AccountAvatarInteractor,
            getAddressNFTAssetsInteractor: GetAddressNFTAssetsInteractor,
            transactionsInteractor: GetTransactionsInteractor,
            preferences: UserPreferences,
            clearMemoryCashedAddressDataUseCase: ClearMemoryCashedAddressDataUseCase,
            isAddressMemoryCachedUseCase: IsAddressMemoryCachedUseCase,
            removeAddressFromMemoryCacheUseCase: RemoveAddressFromMemoryCacheUseCase,
            fetchPortfolioForAccountsWithoutItInteractor: FetchPortfolioForAccountsWithoutItInteractor,
            appScreens: AppScreens,
            chainUseCaseProvider: ChainUseCaseProvider,
            hasPremiumForFeature: HasPremiumForFeature,
            experimentsUseCases: ExperimentsUseCases,
            accountsUseCases: AccountsUseCases,
        ): PortfolioContainerPresenter<PortfolioTabContainerMvpView> {
            // The arguments are positional, and their order does not follow the parameter list:
            // profileAvatarInteractor is second, chainsInteractor is third, and accountsUseCases
            // comes before chainUseCaseProvider. Every parameter type here is distinct, so a
            // position mismatch after a constructor change fails compilation instead of silently
            // swapping values.
            return PortfolioContainerPresenter(
                walletInteractor,
                profileAvatarInteractor,
                chainsInteractor,
                router,
                resourceManager,
                errorHandler,
                analyticsManager,
                deleteAccountInteractor,
                addAddressInteractor,
                getAddressNFTAssetsInteractor,
                transactionsInteractor,
                preferences,
                clearMemoryCashedAddressDataUseCase,
                isAddressMemoryCachedUseCase,
                removeAddressFromMemoryCacheUseCase,
                fetchPortfolioForAccountsWithoutItInteractor,
                appScreens,
                accountsUseCases,
                chainUseCaseProvider,
                hasPremiumForFeature,
                experimentsUseCases
            )
        }

        /**
         * Supplies the TokensInteractor that the presenter provider above receives. The repository
         * parameter is named baseRepositoryImpl but is bound by its AccountRepository type, so
         * whatever AccountRepository the graph offers is used.
         */
        @Provides
        @PerFragment
        internal fun provideInteractor(
            baseRepositoryImpl: AccountRepository,
            userPreferences: UserPreferences,
            walletConnectManager: WalletConnectServerManager,
            connectingChainRelay: ConnectingChainRelay,
            accountsZpiRepository: AccountsZpiRepository
        ): TokensInteractor {
            // The arguments follow the same order as this method's parameters.
            return TokensInteractor(
                baseRepositoryImpl,
                userPreferences,
                walletConnectManager,
                connectingChainRelay,
                accountsZpiRepository
            )
        }

        /**
         * Exposes GetAccountInteractor to fragment-scoped consumers; it is built over the account
         * repository alone.
         */
        @Provides
        @PerFragment
        internal fun provideGetAccountInteractor(
            accountRepository: AccountRepository,
        ): GetAccountInteractor = GetAccountInteractor(accountRepository)
    }
}
