package io.dalledor.android.di.module

import android.app.Application
import android.content.Context

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.dalledor.android.LibraryInitializerUseCaseImpl
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase
import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.IdentifyUserUseCase
import io.dalledor.android.core.data.model.buffer.ClearAllMemoryCashedAddressAction
import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.AddressNftPositionRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.domain.LibraryInitializerUseCase
import io.dalledor.android.core.domain.interactor.chain.GetChainBalancesForEachImportedConnectedWalletUseCase
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor
import io.dalledor.android.core.domain.interactor.importing.MarkAccountAsImportedUseCase
import io.dalledor.android.core.domain.interactor.importing.MarkAccountAsImportedUseCaseImpl
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.domain.useCase.ClearMemoryCashedAddressDataUseCase
import io.dalledor.android.core.domain.useCase.DeleteStalePendingTransactionsUseCase
import io.dalledor.android.core.domain.useCase.DeleteStalePendingTransactionsUseCaseImpl
import io.dalledor.android.core.domain.useCase.FetchPortfolioForAllAccountsUseCase
import io.dalledor.android.core.domain.useCase.FetchPortfolioForAllAccountsUseCaseImpl
import io.dalledor.android.core.domain.useCase.FixPendingTransactionsUseCase
import io.dalledor.android.core.domain.useCase.FixPendingTransactionsUseCaseImpl
import io.dalledor.android.core.domain.useCase.GetLastPendingTransactionNonceUsaCase
import io.dalledor.android.core.domain.useCase.GetLastPendingTransactionNonceUseCaseImpl
import io.dalledor.android.core.domain.useCase.GetPendingHistoryActionUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataUseCaseImpl
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCaseImpl
import io.dalledor.android.core.domain.useCase.GetWalletsMetadataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletsMetadataUseCaseImpl
import io.dalledor.android.core.domain.useCase.GetWalletsShortMetadataUseCase
import io.dalledor.android.core.domain.useCase.GetWalletsShortMetadataUseCaseImpl
import io.dalledor.android.core.domain.useCase.IsGeneralBackupNoticeWasShownUseCase
import io.dalledor.android.core.domain.useCase.IsGeneralBackupNoticeWasShownUseCaseImpl
import io.dalledor.android.core.domain.useCase.MarkGeneralBackupNoticeWasShownUseCase
import io.dalledor.android.core.domain.useCase.MarkGeneralBackupNoticeWasShownUseCaseImpl
import io.dalledor.android.core.domain.useCase.ProvideTokenToExchangeUseCaseImpl
import io.dalledor.android.core.domain.useCase.SendAnalyticsEventOnUserUIIDReadyUseCaseImpl
import io.dalledor.android.core.domain.useCase.UpdatePendingTransactionStatusUseCase
import io.dalledor.android.core.domain.useCase.UpdateWalletMetaUseCase
import io.dalledor.android.core.domain.useCase.UpdateWalletsMetaUseCase
import io.dalledor.android.core.domain.useCase.UpdateWalletsMetaUseCaseImpl
import io.dalledor.android.core.domain.wc.WCInitializationEmitter
import io.dalledor.android.core.domain.wc.client.MobileWalletProviderGetPackageNameUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.zpi.repository.ZpiRepository
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.summary.usecase.GetSummaryWidgetsUseCase
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.usecase.IdentifyUserUseCaseImpl
import io.dalledor.android.domain.usecase.MakeAssetPositionUseCaseImpl
import io.dalledor.android.domain.usecase.MobileWalletProviderGetPackageNameUseCaseImpl
import io.dalledor.android.domain.usecase.NavigateFromDeepLinkUseCaseImpl
import io.dalledor.android.domain.usecase.ProvideEntryPointActivityIntentUseCaseImpl
import io.dalledor.android.domain.usecase.ProvideNFTWidgetConfigurationIntentUseCaseImpl
import io.dalledor.android.domain.usecase.SelectAppIconUseCaseImpl
import io.dalledor.android.feature.android.widgets.usecase.MakeAssetPositionUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideNFTWidgetConfigurationIntentUseCase
import io.dalledor.android.feature.trade.common.NavigateToShowSendTransactionUiUseCase
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase
import io.dalledor.android.presentation.actions.NavigateToShowSendTransactionUiUseCaseImpl
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler

/**
 * Dagger module that binds use-case interfaces to their implementations. No provider here is
 * scoped, so each injection point gets a new instance unless the component that includes this
 * module applies its own scoping.
 */
@Module
class UseCasesModule {

    /**
     * Unlike most providers here, this constructs the concrete class directly instead of an Impl
     * behind an interface.
     */
    @Provides
    fun provideGetPendingHistoryActionUseCase(
        repository: PendingHistoryActionRepository,
    ) : GetPendingHistoryActionUseCase {
        return GetPendingHistoryActionUseCase(repository)
    }

    /**
     * Shares PendingHistoryActionRepository with the other pending-transaction providers. Whether
     * they see the same instance depends on how that repository is scoped.
     */
    @Provides
    fun provideUpdatePendingTransactionStatusUseCase(
        repository: PendingHistoryActionRepository,
    ) : UpdatePendingTransactionStatusUseCase {
        return UpdatePendingTransactionStatusUseCase(repository)
    }

    /**
     * All four wallet-metadata providers read from ZpiRepository. They differ only in whether they
     * return one or many wallets, and full or short metadata.
     */
    @Provides
    fun provideGetWalletsMetadataUseCase(repository: ZpiRepository): GetWalletsMetadataUseCase {
        return GetWalletsMetadataUseCaseImpl(repository)
    }

    @Provides
    fun provideGetWalletsShortMetadataUseCase(
        repository: ZpiRepository,
    ): GetWalletsShortMetadataUseCase {
        return GetWalletsShortMetadataUseCaseImpl(repository)
    }

    @Provides
    fun provideGetWalletMetadata(
        repository: ZpiRepository,
    ): GetWalletMetadataUseCase {
        return GetWalletMetadataUseCaseImpl(repository)
    }

    @Provides
    fun provideGetWalletShortMetadata(
        repository: ZpiRepository,
    ): GetWalletShortMetadataUseCase {
        return GetWalletShortMetadataUseCaseImpl(repository)
    }

    /**
     * The implementation reads the package name through ResourceManager.
     */
    @Provides
    fun provideMobileWalletProviderGetPackageNameUseCase(resourceManager: ResourceManager): MobileWalletProviderGetPackageNameUseCase {
        return MobileWalletProviderGetPackageNameUseCaseImpl(
            resourceManager = resourceManager,
        )
    }

    /**
     * The buffer and the two repositories are all treated as ClearAllMemoryCashedAddressAction and
     * collected into one list. The explicit type argument keeps the list typed to the shared
     * interface rather than an inferred common supertype. Adding a new in-memory address cache
     * means adding it to this list, or it won't be cleared.
     */
    @Provides
    fun provideClearMemoryCashedAddressDataUseCase(
        accountRepository: AccountRepository,
        addressNftPositionRepository: AddressNftPositionRepository,
        memoryCashedAddressesBuffer: MemoryCashedAddressesBuffer,
    ): ClearMemoryCashedAddressDataUseCase {
        return ClearMemoryCashedAddressDataUseCase(
            listOf<ClearAllMemoryCashedAddressAction>(
                memoryCashedAddressesBuffer,
                accountRepository,
                addressNftPositionRepository,
            ),
        )
    }

    /**
     * AppDispatchers is passed under the parameter name dispatchersProvider. The WC initialization
     * emitter is handed to the initializer, so the code that waits on WC setup depends on this use
     * case running.
     */
    @Provides
    fun provideLibraryInitializerUseCase(
        appCoroutineScope: AppCoroutineScope,
        appDispatchers: AppDispatchers,
        application: Application,
        errorHandler: ErrorHandler,
        wcInitializationEmitter: WCInitializationEmitter,
    ): LibraryInitializerUseCase {
        return LibraryInitializerUseCaseImpl(
            appCoroutineScope = appCoroutineScope,
            dispatchersProvider = appDispatchers,
            application = application,
            errorHandler = errorHandler,
            wcInitializationEmitter = wcInitializationEmitter,
        )
    }

    /**
     * The function name says "SetChosen", but the type it binds is SelectAppIconUseCase. Dagger
     * resolves by return type, so only the type matters for injection. It takes the
     * application-qualified Context rather than an Activity context.
     */
    @Provides
    internal fun provideSetChosenAppIconUseCase(
        userPreferences: UserPreferences,
        @ApplicationContext context: Context,
    ): SettingsUseCasesProvider.SelectAppIconUseCase {
        return SelectAppIconUseCaseImpl(
            userPreferences = userPreferences,
            context = context,
        )
    }

    /**
     * The batch meta update is built on top of the single-wallet UpdateWalletMetaUseCase, which
     * Dagger must be able to provide elsewhere.
     */
    @Provides
    internal fun provideUpdateWalletsMetaUseCase(
        zpiRepository: ZpiRepository,
        updateWalletMetaUseCase: UpdateWalletMetaUseCase,
    ): UpdateWalletsMetaUseCase {
        return UpdateWalletsMetaUseCaseImpl(
            zpiRepository = zpiRepository,
            updateWalletMetaUseCase = updateWalletMetaUseCase,
        )
    }

    /**
     * Most of the heavier dependencies come in as dagger.Lazy, so building this use case doesn't
     * construct the analytics manager, repositories, preferences or summary widgets. Each is
     * created on first get(), and that instance is kept by the Lazy.
     */
    @Provides
    internal fun provideIdentifyUserUseCase(
        @ApplicationContext
        context: Context,
        analyticsManager: Lazy<AnalyticsManager>,
        accountRepository: Lazy<AccountRepository>,
        exploreRepository: Lazy<ExploreRepository>,
        userPreferences: Lazy<UserPreferences>,
        bookmarkRepository: Lazy<BrowserBookmarkRepository>,
        appDispatchers: AppDispatchers,
        appCoroutineScope: AppCoroutineScope,
        analyticsPreference: AnalyticsPreference,
        getChainBalancesForEachImportedConnectedWalletUseCase: GetChainBalancesForEachImportedConnectedWalletUseCase,
        accountsUseCases: AccountsUseCases,
        referralUseCases: ReferralUseCases,
        rewardsUseCases: RewardsUseCases,
        getSummaryWidgetsUseCase: Lazy<GetSummaryWidgetsUseCase>,
        tokensUseCases: TokensUseCases,
        settingsUseCases: SettingsUseCasesProvider,
    ): IdentifyUserUseCase {
        // Every Lazy is passed on unchanged rather than resolved here, so the deferred
        // construction reaches the implementation. Calling get() at this point would build them
        // all at injection time.
        return IdentifyUserUseCaseImpl(
            analyticsManager = analyticsManager,
            accountRepository = accountRepository,
            exploreRepository = exploreRepository,
            userPreferences = userPreferences,
            bookmarkRepository = bookmarkRepository,
            dispatchers = appDispatchers,
            appCoroutineScope = appCoroutineScope,
            analyticsPreference = analyticsPreference,
            getChainBalancesForEachImportedConnectedWalletUseCase = getChainBalancesForEachImportedConnectedWalletUseCase,
            rewardsUseCases = rewardsUseCases,
            referralUseCases = referralUseCases,
            accountsUseCases = accountsUseCases,
            tokensUseCases = tokensUseCases,
            settingsUseCases = settingsUseCases,
            getSummaryWidgetsUseCase = getSummaryWidgetsUseCase,
            context = context,
        )
    }

    /**
     * The return type is spelled GetLastPendingTransactionNonceUsaCase, while the implementation
     * is ...UseCaseImpl. Injection sites must request the interface under that exact name.
     */
    @Provides
    internal fun provideGetLastPendingTransactionNonce(
        pendingHistoryActionRepository: PendingHistoryActionRepository,
    ): GetLastPendingTransactionNonceUsaCase {
        return GetLastPendingTransactionNonceUseCaseImpl(
            pendingHistoryActionRepository = pendingHistoryActionRepository,
        )
    }

    @Provides
    internal fun provideFixPendingTransactionsUseCase(
        pendingHistoryActionRepository: PendingHistoryActionRepository,
    ): FixPendingTransactionsUseCase {
        return FixPendingTransactionsUseCaseImpl(
            repository = pendingHistoryActionRepository,
        )
    }

    /**
     * Stale pending transactions are resolved against three sources: confirmed history, the
     * pending action store and the interactive repository.
     */
    @Provides
    internal fun provideDeleteStalePendingTransactionsUseCase(
        historyRepository: HistoryRepository,
        pendingHistoryActionRepository: PendingHistoryActionRepository,
        interactiveRepository: InteractiveRepository,
    ): DeleteStalePendingTransactionsUseCase {
        return DeleteStalePendingTransactionsUseCaseImpl(
            historyRepository = historyRepository,
            pendingHistoryActionRepository = pendingHistoryActionRepository,
            interactiveRepository = interactiveRepository,
        )
    }

    /**
     * Portfolio fetching for all accounts depends only on AccountRepository.
     */
    @Provides
    internal fun provideFetchPortfolioForAllAccountsUseCase(
        accountRepository: AccountRepository,
    ): FetchPortfolioForAllAccountsUseCase {
        return FetchPortfolioForAllAccountsUseCaseImpl(
            accountRepository = accountRepository,
        )
    }

    /**
     * Both the "mark shown" and "is shown" backup-notice use cases read and write through
     * UserPreferences, so that is where they share state.
     */
    @Provides
    internal fun provideMarkGeneralBackupNoticeWasShownUseCase(
        userPreferences: UserPreferences,
    ): MarkGeneralBackupNoticeWasShownUseCase {
        return MarkGeneralBackupNoticeWasShownUseCaseImpl(
            userPreferences = userPreferences,
        )
    }

    @Provides
    internal fun provideIsGeneralBackupNoticeWasShownUseCase(

        userPreferences: UserPreferences,
    ): IsGeneralBackupNoticeWasShownUseCase {
        return IsGeneralBackupNoticeWasShownUseCaseImpl(
            userPreferences = userPreferences,
        )
    }

    /**
     * Marking an account as imported goes through ZpiRepository rather than a local store.
     */
    @Provides
    internal fun provideMarkAccountAsImportedUseCase(
        zpiRepository: ZpiRepository,
    ): MarkAccountAsImportedUseCase {
        return MarkAccountAsImportedUseCaseImpl(
            zpiRepository = zpiRepository,
        )
    }

    /**
     * Takes only UserPreferences, which is where the user ID it waits for is read from.
     */
    @Provides
    internal fun provideSendAnalyticsEventOnUserUIIDReadyUseCase(
        userPreferences: UserPreferences,
    ): SendAnalyticsEventOnUserUIIDReadyUseCase {
        return SendAnalyticsEventOnUserUIIDReadyUseCaseImpl(
            userPreferences = userPreferences,
        )
    }

    /**
     * These providers take no dependencies and return a new Impl on every injection.
     */
    @Provides
    internal fun provideEntryPointActivityIntentUseCase(): ProvideEntryPointActivityIntentUseCase =
        ProvideEntryPointActivityIntentUseCaseImpl()

    @Provides
    internal fun provideNFTWidgetConfigurationUseCase(): ProvideNFTWidgetConfigurationIntentUseCase =
        ProvideNFTWidgetConfigurationIntentUseCaseImpl()

    @Provides
    internal fun provideMakeAssetPositionUseCase(): MakeAssetPositionUseCase =
        MakeAssetPositionUseCaseImpl()

    @Provides
    internal fun provideTokenToExchangeUseCase(): ProvideTokenToExchangeUseCase =
        ProvideTokenToExchangeUseCaseImpl()

    /**
     * The EIP681 interactor is passed as a Lazy, so it is only built if the deep-link use case
     * actually calls it. Of the accounts use cases, only the one that checks whether an account
     * exists is handed on, under the name doesMyOrProviderAccountExist.
     */
    @Provides
    internal fun navigateFromDeepLinkUseCase(
        eiP681Interactor: Lazy<EIP681Interactor>,
        accountsUseCases: AccountsUseCases,
        experimentsRepository: ExperimentsRepository,
    ): NavigateFromDeepLinkUseCase =
        NavigateFromDeepLinkUseCaseImpl(
            getAddressInfo = eiP681Interactor,
            doesMyOrProviderAccountExist = accountsUseCases.doesMyOrProviderAccountExistUseCase,
            experimentsRepository = experimentsRepository,
        )

    @Provides
    internal fun provideNavigateToShowSendTransactionUiUseCase(): NavigateToShowSendTransactionUiUseCase {
        return NavigateToShowSendTransactionUiUseCaseImpl()
    }
}
