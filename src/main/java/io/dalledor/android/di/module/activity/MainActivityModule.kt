/*
 * Wires the main activity's Dagger graph. It merges the bindings of many feature modules and
 * supplies the activity-scoped MainPresenter along with the MainContainerInteractor it depends on.
 * It also declares one Android injector for each fragment or bottom sheet that this activity
 * hosts. Both @Provides methods resolve inside the activity component: the interactor is built
 * first, handed to the presenter as a parameter, and both are cached for that component's
 * lifetime. Each @ContributesAndroidInjector method makes Dagger generate a child subcomponent for
 * its return type, which sees its own listed modules plus everything reachable from the activity
 * component.
 */
package io.dalledor.android.di.module.activity

import com.github.terrakok.cicerone.Router

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.di.PerActivity
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.importing.ImportAccountsInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.zpi.net.ZpiCloudflareStateHolder
import io.dalledor.android.di.module.fragment.AboutModule
import io.dalledor.android.di.module.fragment.AddAddressModule
import io.dalledor.android.di.module.fragment.AddressNFTListModule
import io.dalledor.android.di.module.fragment.AssetPricesModule
import io.dalledor.android.di.module.fragment.BackupWalletModule
import io.dalledor.android.di.module.fragment.BrowserBookmarkModule
import io.dalledor.android.di.module.fragment.ChangeAvatarBottomSheetModule
import io.dalledor.android.di.module.fragment.CollectionDetailsModule
import io.dalledor.android.di.module.fragment.CollectionNftListModule
import io.dalledor.android.di.module.fragment.CollectionPortfolioModule
import io.dalledor.android.di.module.fragment.CurrencyModule
import io.dalledor.android.di.module.fragment.DetailAssetModule
import io.dalledor.android.di.module.fragment.DetailAssetTabContainerModule
import io.dalledor.android.di.module.fragment.DetailNFTModule
import io.dalledor.android.di.module.fragment.DnaNftOnBoardingModule
import io.dalledor.android.di.module.fragment.ExchangeFlowModule
import io.dalledor.android.di.module.fragment.ExportPrivateModule
import io.dalledor.android.di.module.fragment.FavoritesModule
import io.dalledor.android.di.module.fragment.ManagePrivateModule
import io.dalledor.android.di.module.fragment.ManageSingleModule
import io.dalledor.android.di.module.fragment.PincodeModule
import io.dalledor.android.di.module.fragment.PreferencesModule
import io.dalledor.android.di.module.fragment.PrivacyModule
import io.dalledor.android.di.module.fragment.ReceiveActionModule
import io.dalledor.android.di.module.fragment.SecurityModule
import io.dalledor.android.di.module.fragment.SetDnaNftAsAvatarBottomSheetModule
import io.dalledor.android.di.module.fragment.SupportModule
import io.dalledor.android.di.module.fragment.TrxSettingsModule
import io.dalledor.android.di.module.fragment.VerifyPhraseModule
import io.dalledor.android.di.module.fragment.ViewAvatarBottomSheetModule
import io.dalledor.android.di.module.fragment.WalletConnectContainerModule
import io.dalledor.android.di.module.fragment.WalletModule
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.HasPremiumAccessUseCase
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider
import io.dalledor.android.domain.explore.usecase.GetMintForYouDetailsUseCase
import io.dalledor.android.domain.interactor.MainContainerInteractor
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.wc.WalletConnectV1CleanupUseCase
import io.dalledor.android.favorite.dapps.list.di.FavoriteDappsBindingModule
import io.dalledor.android.feature.account.expanded.token.list.di.AccountExpandedTokenListBindingModule
import io.dalledor.android.feature.account.token.list.di.AccountTokenListBindingModule
import io.dalledor.android.feature.add.wallet.di.AddWalletBindingModule
import io.dalledor.android.feature.analytics.history.di.AnalyticsHistoryBindingModule
import io.dalledor.android.feature.android.widgets.dapp.di.DappWidgetConfigurationModule
import io.dalledor.android.feature.browser.bookmarks.di.BrowserBookmarksBindingModule
import io.dalledor.android.feature.browser.explore.NoCompatibleWalletBottomSheet
import io.dalledor.android.feature.browser.explore.di.BrowserExploreBindingModule
import io.dalledor.android.feature.browser.history.di.BrowserHistoryBindingModule
import io.dalledor.android.feature.browser.multitab.di.BrowserMultitabBindingModule
import io.dalledor.android.feature.browser.tabs.di.BrowserTabsBindingModule
import io.dalledor.android.feature.chains.add_or_edit.di.AddOrEditChainBindingModule
import io.dalledor.android.feature.chains.list.di.ChainListBindingModule
import io.dalledor.android.feature.chains.selector.di.ChainSelectorBindingModule
import io.dalledor.android.feature.claim.rewards.di.ClaimRewardsModule
import io.dalledor.android.feature.connect.wallet.di.ConnectWalletBindingModule
import io.dalledor.android.feature.create.wallet.di.CreateWalletBindingModule
import io.dalledor.android.feature.dapp.requests.action.di.DappActionRequestBindingModule
import io.dalledor.android.feature.dapp.requests.connection.di.DappConnectionBindingModule
import io.dalledor.android.feature.device.sync.di.DataBackupBindingModule
import io.dalledor.android.feature.enter.referral.code.di.EnterReferralCodeModule
import io.dalledor.android.feature.explore.section.di.ExploreSectionBindingModule
import io.dalledor.android.feature.favorite.tokens.list.FavoritesListFragment
import io.dalledor.android.feature.gdrive.backup.creation.di.CreationGDriveBackupFragmentBindingModule
import io.dalledor.android.feature.gdrive.backup.manage.di.ManageGDriveBackupBindingModule
import io.dalledor.android.feature.gdrive.backup.restore.decryption.di.DecryptionGDriveBackupBindingModule
import io.dalledor.android.feature.gdrive.backup.restore.selection.di.SelectionGDriveBackupModule
import io.dalledor.android.feature.history.action.details.di.FeatureHistoryActionsDetailsBindingModule
import io.dalledor.android.feature.history.di.FeatureHistoryBindingModule
import io.dalledor.android.feature.home.di.HomeBindingModule
import io.dalledor.android.feature.invitation.center.di.InvitationCenterModule
import io.dalledor.android.feature.notification.center.di.NotificationCenterBindingModule
import io.dalledor.android.feature.onboarding.di.OnboardingBindingModule
import io.dalledor.android.feature.password.creation.di.CreationPasswordBindingModule
import io.dalledor.android.feature.perks.details.di.PerkDetailsBindingModule
import io.dalledor.android.feature.perks.list.di.PerksListBindingModule
import io.dalledor.android.feature.quest.details.di.QuestDetailsBindingModule
import io.dalledor.android.feature.ramping.di.RampingBindingModule
import io.dalledor.android.feature.receive.di.WalletsReceiveListModule
import io.dalledor.android.feature.rewards.program.onboarding.di.RewardsProgramOnboardingModule
import io.dalledor.android.feature.rewards.xp.breakdown.di.RewardsXpBreakdownModule
import io.dalledor.android.feature.search.di.SearchBindingModule
import io.dalledor.android.feature.setting.dev.tools.di.DevToolsBindingModule
import io.dalledor.android.feature.settings.appearance.di.AppearanceBindingModule
import io.dalledor.android.feature.suggested.dapps.di.SuggestedDappsBindingModule
import io.dalledor.android.feature.summary.presentation.ReferralCodeSuccessfullyAppliedBottomSheet
import io.dalledor.android.feature.token.details.di.TokenDetailsBindingModule
import io.dalledor.android.feature.token.details.explorers.di.TokenDetailsExplorersBottomSheetBindingModule
import io.dalledor.android.feature.token.more.details.di.TokenMoreDetailsBindingModule
import io.dalledor.android.feature.trade.common.RateInfoBottomSheet
import io.dalledor.android.feature.trade.common.nonce.EditCustomNonceBottomSheet
import io.dalledor.android.feature.trx.settings.slippage.di.EditSlippageBindingModule
import io.dalledor.android.feature.user.mints.details.di.WalletMintsDetailsModule
import io.dalledor.android.feature.wallet.actions.di.WalletActionsBindingModule
import io.dalledor.android.feature.wallet.backup.choose.di.BackupChooserBindingModule
import io.dalledor.android.feature.wallet.menu.di.WalletMenuModule
import io.dalledor.android.feature.wallet.select.di.SelectWalletBindingModule
import io.dalledor.android.feature.wallet.selection.di.WalletSelectionBindingModule
import io.dalledor.android.feature.wallet.selection.presentation.WatchOnlyWalletSelectedWarningBottomSheet
import io.dalledor.android.feature.wallets.list.di.WalletsListBindingModule
import io.dalledor.android.features.onboarding.solana.di.OnboardingFeatureBindingModule
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase
import io.dalledor.android.presentation.exchange.SetupDalledorWalletBottomSheet
import io.dalledor.android.presentation.main.MainPresenter
import io.dalledor.android.presentation.widgets.configuration.NftWidgetConfigurationFragment
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.SelectAccountForWidgetConfigurationFragment
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.SelectNFTForWidgetFragment
import io.dalledor.android.ui.accounts.NotificationOnboardingBottomSheet
import io.dalledor.android.ui.accounts.bottomsheets.notifications.TransactionNotificationsBottomSheet
import io.dalledor.android.ui.actions.receive.ReceiveActionFragment
import io.dalledor.android.ui.browser.editBookmarks.BrowserEditBookmarkFragment
import io.dalledor.android.ui.exchange.ExchangeContainerFragment
import io.dalledor.android.ui.explore.assets.detail.DetailAssetFragment
import io.dalledor.android.ui.explore.assets.detail.container.DetailAssetTabContainerFragment
import io.dalledor.android.ui.explore.assets.list.LegacyAssetListFragment
import io.dalledor.android.ui.explore.collectiondetails.container.NftCollectionDetailsFragment
import io.dalledor.android.ui.explore.collectiondetails.nfts.NftCollectionItemsFragment
import io.dalledor.android.ui.explore.collectiondetails.portfolio.NftCollectionPortfolioFragment
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceBottomSheet
import io.dalledor.android.ui.feature.language.presentation.LanguageFragment
import io.dalledor.android.ui.importing.address.AddAddressBottomSheet
import io.dalledor.android.ui.main.MainMvpView
import io.dalledor.android.ui.onboarding.DnaNftOnboardingFragment
import io.dalledor.android.ui.onboarding.TopUpWalletBottomSheet
import io.dalledor.android.ui.pincode.passcode.PincodeBottomSheet
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheet
import io.dalledor.android.ui.portfolio.avatar.edit.presentation.EditAvatarBottomSheet
import io.dalledor.android.ui.portfolio.avatar.onboarding.YourWalletHasFaceBottomSheet
import io.dalledor.android.ui.portfolio.avatar.view.ViewAvatarBottomSheet
import io.dalledor.android.ui.portfolio.container.PortfolioTabContainer
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.SpeedUpOrCancelTransactionBottomSheet
import io.dalledor.android.ui.portfolio.nft.DetailNftFragment
import io.dalledor.android.ui.portfolio.nft.NFTListFragment
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheet
import io.dalledor.android.ui.settings.SettingsListFragment
import io.dalledor.android.ui.settings.about.AboutFragment
import io.dalledor.android.ui.settings.currency.CurrencyFragment
import io.dalledor.android.ui.settings.externalapi.ExternalApiFragment
import io.dalledor.android.ui.settings.preferences.PreferencesFragment
import io.dalledor.android.ui.settings.privacy.PrivacyFragment
import io.dalledor.android.ui.settings.secretMenu.presentation.SecretSettingsFragment
import io.dalledor.android.ui.settings.security.SecurityFragment
import io.dalledor.android.ui.settings.support.SupportFragment
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder
import io.dalledor.android.ui.wallet.backup.BackupWalletFragment
import io.dalledor.android.ui.wallet.backup.ExportPrivateKeyFragment
import io.dalledor.android.ui.wallet.backup.VerifyPhraseFragment
import io.dalledor.android.ui.wallet.manage.ManagePrivateWalletsFragment
import io.dalledor.android.ui.wallet.manage.ManageSingleWalletFragment
import io.dalledor.android.ui.wallet.manage.erase.EraseAllDataSuccessFragment
import io.dalledor.android.ui.wc.handler.WCContainerFragment
import io.dalledor.android.ui.dalledorDnaList.presentation.DalledorDnaListFragment
import io.dalledor.android.utils.android.usecase.IsBuildConfigQAUseCase
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler

/**
 * Every module listed here is merged into this module, so its bindings and its own injector
 * declarations are installed wherever MainActivityModule is installed. The position of a module in
 * the list does not change how a type is resolved. If two different included modules bind the same
 * type, or a fragment type gets an injector both here and in an included module, Dagger fails at
 * compile time with a duplicate binding. Check a new feature module against the injectors declared
 * further down before adding it.
 */
@Module(
    includes = [
        GeneralFragmentsModule::class,
        TrxSettingsModule::class,
        AddWalletBindingModule::class,
        OnboardingBindingModule::class,
        ConnectWalletBindingModule::class,
        HomeBindingModule::class,
        InvitationCenterModule::class,
        RewardsProgramOnboardingModule::class,
        ClaimRewardsModule::class,
        RewardsXpBreakdownModule::class,
        EnterReferralCodeModule::class,
        WalletsReceiveListModule::class,
        BrowserExploreBindingModule::class,
        BrowserTabsBindingModule::class,
        BrowserHistoryBindingModule::class,
        BrowserBookmarksBindingModule::class,
        BrowserMultitabBindingModule::class,
        BrowserMultitabBindingModule::class,
        SearchBindingModule::class,
        ExploreSectionBindingModule::class,
        FavoriteDappsBindingModule::class,
        WalletMintsDetailsModule::class,
        PerksListBindingModule::class,
        AccountTokenListBindingModule::class,
        AccountExpandedTokenListBindingModule::class,
        AppearanceBindingModule::class,
        DataBackupBindingModule::class,
        PerkDetailsBindingModule::class,
        ChainSelectorBindingModule::class,
        ChainListBindingModule::class,
        AddOrEditChainBindingModule::class,
        DevToolsBindingModule::class,
        RampingBindingModule::class,
        FeatureHistoryBindingModule::class,
        FeatureHistoryActionsDetailsBindingModule::class,
        SuggestedDappsBindingModule::class,
        EditSlippageBindingModule::class,
        WalletActionsBindingModule::class,
        WalletSelectionBindingModule::class,
        QuestDetailsBindingModule::class,
        WalletsListBindingModule::class,
        DappWidgetConfigurationModule::class,
        WalletMenuModule::class,
        NotificationCenterBindingModule::class,
        CreationGDriveBackupFragmentBindingModule::class,
        ManageGDriveBackupBindingModule::class,
        DecryptionGDriveBackupBindingModule::class,
        SelectionGDriveBackupModule::class,
        BackupChooserBindingModule::class,
        CreationPasswordBindingModule::class,
        TokenDetailsBindingModule::class,
        TokenDetailsExplorersBottomSheetBindingModule::class,
        TokenMoreDetailsBindingModule::class,
        AnalyticsHistoryBindingModule::class,
        CreateWalletBindingModule::class,
        SelectWalletBindingModule::class,
        DappActionRequestBindingModule::class,
        DappConnectionBindingModule::class,
        OnboardingFeatureBindingModule::class
    ]
)
internal abstract class MainActivityModule {

    // Holds the provider functions so Dagger can call them without an instance of the abstract
    // outer class. Marking the companion as a @Module makes its @Provides functions part of
    // MainActivityModule.
    @Module
    companion object {
        @Provides
        @PerActivity
        internal fun providePresenter(
            mainContainerInteractor: MainContainerInteractor,
            errorHandler: ErrorHandler,
            router: Router,
            resourceManager: ResourceManager,
            provider: NetworkConnectivityProvider,
            importAccountsInteractor: Lazy<ImportAccountsInteractor>,
            accountRepository: AccountRepository,
            passcodePreferencesStorage: UserPreferences,
            analyticsManager: AnalyticsManager,
            walletConnectV1CleanupUseCase: WalletConnectV1CleanupUseCase,
            passcodeTimerManager: PasscodeTimerManager,
            getWalletMetadataUseCase: GetWalletMetadataAndSaveToDbIfNeededUseCase,
            fetchNFTsBasedOnWalletsMetaUseCase: FetchNFTsBasedOnWalletsMetaUseCase,
            getWalletsMetadataAndSaveToDbIfNeededUseCase: GetWalletsMetaWithAbilityToSaveToDbUseCase,
            hasPremiumAccessUseCase: Lazy<HasPremiumAccessUseCase>,
            settingsUseCasesProvider: Lazy<SettingsUseCasesProvider>,
            getMintForYouDetailsUseCase: Lazy<GetMintForYouDetailsUseCase>,
            appScreens: AppScreens,
            accountsUseCases: AccountsUseCases,
            dataBackupUseCasesProvider: Lazy<DataBackupUseCasesProvider>,
            sendAnalyticsEventOnUserUIIDReadyUseCase: SendAnalyticsEventOnUserUIIDReadyUseCase,
            audioPlayerFlow: AppAudioPlayerStateHolder,
            cloudflareStateHolder: ZpiCloudflareStateHolder,
            referralUseCases: ReferralUseCases,
            userPreferences: UserPreferences,
            navigateFromDeepLinkUseCase: Lazy<NavigateFromDeepLinkUseCase>,
            isBuildConfigQAUseCase: IsBuildConfigQAUseCase,
            onboardingFeatureUseCases: OnboardingFeatureUseCases,
            appDispatchers: AppDispatchers,
        ): MainPresenter<MainMvpView> {
            // The separate NetworkConnectivityProvider parameter is requested but not forwarded here.
            return MainPresenter(
                mainContainerInteractor = mainContainerInteractor,
                router = router,
                resourceManager = resourceManager,
                errorHandler = errorHandler,
                importAccountAvatarInteractor = importAccountsInteractor,
                passcodeStorage = passcodePreferencesStorage,
                accountRepository = accountRepository,
                analyticsManager = analyticsManager,
                passcodeManager = passcodeTimerManager,
                sendAnalyticsEventOnUserUIIDReadyUseCase = sendAnalyticsEventOnUserUIIDReadyUseCase,
                walletConnectV1CleanupUseCase = walletConnectV1CleanupUseCase,
                getWalletMetadataAndSaveToDbIfNeededUseCase = getWalletMetadataUseCase,
                getWalletsMetadataAndSaveToDbIfNeededUseCase = getWalletsMetadataAndSaveToDbIfNeededUseCase,
                fetchNFTsBasedOnWalletsMetaUseCase = fetchNFTsBasedOnWalletsMetaUseCase,
                hasPremiumAccessUseCase = hasPremiumAccessUseCase,
                settingsUseCasesProvider = settingsUseCasesProvider,
                accountsUseCases = accountsUseCases,
                getMintForYouDetailsUseCase = getMintForYouDetailsUseCase,
                appScreens = appScreens,
                dataBackupUseCasesProvider = dataBackupUseCasesProvider,
                appAudioPlayerStateHolder = audioPlayerFlow,
                cloudflareStateHolder = cloudflareStateHolder,
                referralUseCases = referralUseCases,
                navigateFromDeepLinkUseCase = navigateFromDeepLinkUseCase,
                userPreferences = userPreferences,
                isBuildConfigQAUseCase = isBuildConfigQAUseCase,
                onboardingFeatureUseCases = onboardingFeatureUseCases,
                appDispatcher = appDispatchers
            )
        }

        @Provides
        @PerActivity
        internal fun provideMainContainerInteractor(
            baseRepositoryImpl: AccountRepository,
            realmManager: RealmManager,
            pushRepository: PushRepository,
            walletConnectServerManager: Lazy<WalletConnectServerManager>
        ): MainContainerInteractor {
            // Arguments are passed by position, so they must follow the constructor's parameter
            // order. All four have distinct types, so a mismatch after a constructor change shows
            // up as a compile error rather than a silent swap. The Lazy wrapper is passed as
            // received, so the server manager's creation stays deferred inside the interactor.
            return MainContainerInteractor(
                baseRepositoryImpl,
                realmManager,
                pushRepository,
                walletConnectServerManager,
            )
        }
    }

    // Dagger implements this with a generated subcomponent scoped @PerFragment. The method name is
    // never used for lookup; only the return type matters, as the key under which the injector is
    // found when this bottom sheet is injected.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun nftDetailsOptionsMenuBottomSheetInjector(): NftDetailsOptionsMenuBottomSheet

    // Despite the provide prefix, this only declares an injector. It offers nothing to other
    // classes as a dependency; it only lets TransactionNotificationsBottomSheet receive its
    // @Inject members from this graph.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun providePushNotificationsBottomSheet(): TransactionNotificationsBottomSheet

    // The capitalised method name compiles and works because Dagger ignores method names here, so
    // renaming it has no effect on injection.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun EditCustomNonceBottomSheetInjector(): EditCustomNonceBottomSheet

    // With no modules listed, the generated subcomponent adds no bindings of its own. Every
    // dependency RateInfoBottomSheet injects must already resolve from the activity component or
    // be constructor-injectable.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun rateInfoBottomSheet(): RateInfoBottomSheet

    // Injector factories are collected into a map keyed by class. A fragment type may therefore
    // have only one injector across this module and all included modules; declaring
    // NoCompatibleWalletBottomSheet again elsewhere would fail the build.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun noCompatibleWalletBottomSheet(): NoCompatibleWalletBottomSheet

    // This sheet's subcomponent is a child of the activity component, so it can receive the
    // activity-scoped MainPresenter<MainMvpView> or MainContainerInteractor built above if it
    // requests them. It gets the same cached instances the activity holds.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun speedUpOrCancelTransactionBottomSheet(): SpeedUpOrCancelTransactionBottomSheet

    // The method name refers to a DNA avatar sheet, but the injected type is
    // YourWalletHasFaceBottomSheet. Since Dagger keys by return type,
    // SetDnaNftAsAvatarBottomSheetModule's bindings are visible to YourWalletHasFaceBottomSheet
    // alone.
    @PerFragment
    @ContributesAndroidInjector(modules = [SetDnaNftAsAvatarBottomSheetModule::class])
    internal abstract fun setDnaNftAsAvatarBottomSheetInjector(): YourWalletHasFaceBottomSheet

    // dagger.android creates a new subcomponent for each injected instance. A @PerFragment binding
    // here is therefore cached only within one DalledorDnaListFragment's injection, not across
    // fragment instances.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun dalledorDnaListFragment(): DalledorDnaListFragment

    // This and the next two injectors let the widget configuration screens be injected from this
    // activity's graph. None of the three lists an extra module, so all three rely on inherited
    // bindings.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun selectNftForWidget(): SelectNFTForWidgetFragment

    // dagger.android binds the fragment instance itself inside its subcomponent. Bindings
    // installed there may therefore depend on NftWidgetConfigurationFragment directly.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun nftWidgetConfigurationFragment(): NftWidgetConfigurationFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun selectAccountForNftWidgetConfigurationFragment(): SelectAccountForWidgetConfigurationFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun customAllowanceBottomSheet(): CustomAllowanceBottomSheet

    // PincodeModule is installed only in the PIN code sheet's subcomponent. Its bindings cannot be
    // injected into the activity or into any sibling fragment declared here.
    @PerFragment
    @ContributesAndroidInjector(modules = [PincodeModule::class])
    internal abstract fun pincodeBottomSheetInjector(): PincodeBottomSheet

    // BrowserBookmarkModule, from the fragment module package, is installed only in this
    // fragment's subcomponent. BrowserBookmarksBindingModule in the includes list is a separate
    // module that is merged into the whole activity graph.
    @PerFragment
    @ContributesAndroidInjector(modules = [BrowserBookmarkModule::class])
    internal abstract fun dappBrowserBookmarkInjector(): BrowserEditBookmarkFragment

    // ViewAvatarBottomSheetModule, like ChangeAvatarBottomSheetModule two injectors below, is
    // scoped to one sheet. The view and change avatar sheets therefore never share @PerFragment
    // instances, even if both modules bind the same type.
    @PerFragment
    @ContributesAndroidInjector(modules = [ViewAvatarBottomSheetModule::class])
    internal abstract fun viewAvatarBottomSheetModuleInjector(): ViewAvatarBottomSheet

    // Unlike the view and change avatar sheets next to it, EditAvatarBottomSheet installs no
    // module, so it depends only on bindings inherited from the activity component.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun editAvatarBottomSheetInjector(): EditAvatarBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules = [ChangeAvatarBottomSheetModule::class])
    internal abstract fun changeAvatarBottomSheetModuleInjector(): ChangeAvatarBottomSheet

    // Only ExchangeContainerFragment's subcomponent sees ExchangeFlowModule.
    // EditCustomNonceBottomSheet, RateInfoBottomSheet and CustomAllowanceBottomSheet above are
    // declared as its siblings at activity level, so they cannot read its bindings.
    @PerFragment
    @ContributesAndroidInjector(modules = [ExchangeFlowModule::class])
    internal abstract fun exchangeFlowInjector(): ExchangeContainerFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun provideTopUpWalletBottomSheet(): TopUpWalletBottomSheet

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun notificationOnBoardingBottomSheet(): NotificationOnboardingBottomSheet

    // AddAddressModule is installed only for AddAddressBottomSheet. AddWalletBindingModule in the
    // includes list is merged into the activity graph instead.
    @PerFragment
    @ContributesAndroidInjector(modules = [AddAddressModule::class])
    internal abstract fun addAddressInjector(): AddAddressBottomSheet

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun eraseAllDataSuccessInjector(): EraseAllDataSuccessFragment

    // An empty modules array behaves the same as omitting the argument: the subcomponent adds no
    // bindings.
    @PerFragment
    @ContributesAndroidInjector(modules = [])
    internal abstract fun provideSetupDalledorWalletBottomSheet(): SetupDalledorWalletBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules = [AboutModule::class])
    internal abstract fun aboutInjector(): AboutFragment

    // Uses @PerChildFragment instead of @PerFragment, so this subcomponent can hold only bindings
    // that are unscoped or scoped @PerChildFragment. With no modules listed, anything else it
    // injects must come from the activity component.
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun referralCodeSuccessfullyAppliedBottomSheet(): ReferralCodeSuccessfullyAppliedBottomSheet

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun watchOnlyWalletSelectedWarningBottomSheet(): WatchOnlyWalletSelectedWarningBottomSheet

    @PerFragment
    @ContributesAndroidInjector(modules = [AssetPricesModule::class])
    internal abstract fun assetsPricesInjector(): LegacyAssetListFragment

    // Backup screens are split across separate subcomponents: BackupWalletModule here, with
    // ExportPrivateModule and VerifyPhraseModule further down. A @PerFragment instance created for
    // one of them is never seen by another.
    @PerFragment
    @ContributesAndroidInjector(modules = [BackupWalletModule::class])
    internal abstract fun backupsInject(): BackupWalletFragment

    // The items and portfolio fragments below have their own injectors and modules. An instance
    // cached in this container's subcomponent is therefore not shared with them.
    @PerFragment
    @ContributesAndroidInjector(modules = [CollectionDetailsModule::class])
    internal abstract fun collectionDetailsInjector(): NftCollectionDetailsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [CollectionNftListModule::class])
    internal abstract fun collectionNftListInjector(): NftCollectionItemsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [CollectionPortfolioModule::class])
    internal abstract fun collectionPortfolioInjector(): NftCollectionPortfolioFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [CurrencyModule::class])
    internal abstract fun currencyInjector(): CurrencyFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [DetailAssetModule::class])
    internal abstract fun detailAssetInjector(): DetailAssetFragment

    // DetailAssetTabContainerFragment and DetailAssetFragment are both declared at activity level,
    // each with its own module, rather than one injector being nested inside the other's module.
    @PerFragment
    @ContributesAndroidInjector(modules = [DetailAssetTabContainerModule::class])
    internal abstract fun detailAssetTabsInjector(): DetailAssetTabContainerFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [DetailNFTModule::class])
    internal abstract fun detailNFTInjector(): DetailNftFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [DnaNftOnBoardingModule::class])
    internal abstract fun dnaNftInjector(): DnaNftOnboardingFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun languageInjector(): LanguageFragment

    // ExportPrivateModule is visible to ExportPrivateKeyFragment alone. Other screens declared
    // here, such as security or preferences, cannot inject its bindings.
    @PerFragment
    @ContributesAndroidInjector(modules = [ExportPrivateModule::class])
    internal abstract fun exportPrivateKeyInjector(): ExportPrivateKeyFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [])
    internal abstract fun externalApiInjector(): ExternalApiFragment

    // FavoritesModule supplies this screen's extra bindings inside its own subcomponent. In Dagger
    // terms it is unrelated to FavoriteDappsBindingModule in the includes list, which is merged at
    // activity level.
    @PerFragment
    @ContributesAndroidInjector(modules = [FavoritesModule::class])
    internal abstract fun favoritesInjector(): FavoritesListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ManagePrivateModule::class])
    internal abstract fun managePrivateInjector(): ManagePrivateWalletsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ManageSingleModule::class])
    internal abstract fun manageSingleWalletInjector(): ManageSingleWalletFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun secretSettings(): SecretSettingsFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AddressNFTListModule::class])
    internal abstract fun nftInjector(): NFTListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [PreferencesModule::class])
    internal abstract fun preferencesInjector(): PreferencesFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [PrivacyModule::class])
    internal abstract fun privacyInjector(): PrivacyFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ReceiveActionModule::class])
    internal abstract fun receiveActionInjector(): ReceiveActionFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SecurityModule::class])
    internal abstract fun securityInjector(): SecurityFragment

    // SettingsListFragment installs no module, while the settings sub-screens around it
    // (preferences, privacy, security, support) each install one. Only each sub-screen sees its
    // own module's bindings.
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun settingsInjector(): SettingsListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SupportModule::class])
    internal abstract fun supportInjector(): SupportFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [VerifyPhraseModule::class])
    internal abstract fun verifyInjector(): VerifyPhraseFragment

    // WalletModule's bindings reach PortfolioTabContainer only. HomeBindingModule and
    // WalletsListBindingModule in the includes list are merged at activity level instead.
    @PerFragment
    @ContributesAndroidInjector(modules = [WalletModule::class])
    internal abstract fun walletInjector(): PortfolioTabContainer

    // WCContainerFragment's subcomponent installs WalletConnectContainerModule. As a child of the
    // activity component, it can also request WalletConnectServerManager from the same graph that
    // provideMainContainerInteractor draws on.
    @PerFragment
    @ContributesAndroidInjector(modules = [WalletConnectContainerModule::class])
    internal abstract fun wcContainerInjector(): WCContainerFragment
}
