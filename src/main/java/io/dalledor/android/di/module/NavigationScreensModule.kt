/*
 * Binds each navigation screen interface to its implementation for Dagger, then gathers those
 * bindings into one AppScreens aggregate. The per-feature providers are unscoped and return
 * implementations referenced by name without a constructor call. The common bottom sheets binding
 * is the exception and constructs a new instance. Dagger satisfies each parameter of
 * provideAppScreens by calling the matching provider, builds AppScreensImpl from the results, and
 * caches it for the life of the PerApplication component. A new screen group reaches AppScreens
 * only if it has a provider here and is also threaded through provideAppScreens into the
 * AppScreensImpl call.
 */
package io.dalledor.android.di.module

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.ui.base.CommonBottomSheets
import io.dalledor.android.navigation.AccountSettingScreens
import io.dalledor.android.navigation.AccountSettingScreensImpl
import io.dalledor.android.navigation.AddAccountScreens
import io.dalledor.android.navigation.AddAccountScreensImpl
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.AppScreensImpl
import io.dalledor.android.navigation.AppSettingsScreens
import io.dalledor.android.navigation.AppSettingsScreensImpl
import io.dalledor.android.navigation.BackupWalletScreens
import io.dalledor.android.navigation.BackupWalletScreensImpl
import io.dalledor.android.navigation.ChainsScreen
import io.dalledor.android.navigation.ChainsScreenImpl
import io.dalledor.android.navigation.CommonBottomSheetsImpl
import io.dalledor.android.navigation.DAppBrowserScreens
import io.dalledor.android.navigation.DAppBrowserScreensImpl
import io.dalledor.android.navigation.DappRequestScreensImpl
import io.dalledor.android.navigation.ExchangeScreens
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.ExploreScreens
import io.dalledor.android.navigation.ExploreScreensImpl
import io.dalledor.android.navigation.HomeScreens
import io.dalledor.android.navigation.HomeScreensImpl
import io.dalledor.android.navigation.LedgerScreens
import io.dalledor.android.navigation.LedgerScreensImpl
import io.dalledor.android.navigation.NftCollectionScreens
import io.dalledor.android.navigation.NftCollectionScreensImpl
import io.dalledor.android.navigation.PincodeScreens
import io.dalledor.android.navigation.PincodeScreensImpl
import io.dalledor.android.navigation.PortfolioScreens
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.navigation.ReferralScreens
import io.dalledor.android.navigation.ReferralScreensImpl
import io.dalledor.android.navigation.RewardsScreens
import io.dalledor.android.navigation.RewardsScreensImpl
import io.dalledor.android.navigation.Screens
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.navigation.SummaryScreens
import io.dalledor.android.navigation.SummaryScreensImpl
import io.dalledor.android.navigation.WCScreens
import io.dalledor.android.navigation.WCScreensImpl
import io.dalledor.android.navigation.WalletScreens
import io.dalledor.android.navigation.WalletScreensImpl
import io.dalledor.android.navigation.WidgetScreens
import io.dalledor.android.navigation.WidgetScreensImpl
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens

/**
 * The module holds no fields and has only the implicit no-argument constructor, so Dagger can
 * create it without the component being handed an instance.
 */
@Module
class NavigationScreensModule {

    @Provides
    internal fun provideDAppBrowserScreens(): DAppBrowserScreens {
        // DAppBrowserScreensImpl is used as a value with no constructor call, so this returns what
        // that name already holds instead of building a new object; every provider down to
        // provideRewardsScreens follows the same pattern.
        return DAppBrowserScreensImpl
    }

    @Provides
    internal fun provideAccountSettingScreens(): AccountSettingScreens {
        return AccountSettingScreensImpl
    }

    @Provides
    internal fun provideExchangeScreens(): ExchangeScreens {
        return ExchangeScreensImpl
    }

    /**
     * The interface is imported from the dapp_requests subpackage while its implementation sits in
     * the navigation package. It is the one feature binding not passed into AppScreensImpl, so
     * callers reach it only by injecting DappRequestScreens directly.
     */
    @Provides
    internal fun provideDappRequestScreens(): DappRequestScreens {
        return DappRequestScreensImpl
    }

    @Provides
    internal fun provideAppSettingsScreens(): AppSettingsScreens {
        return AppSettingsScreensImpl
    }

    @Provides
    internal fun provideAddAccountScreens(): AddAccountScreens {
        return AddAccountScreensImpl
    }

    @Provides
    internal fun provideBackupWalletScreens(): BackupWalletScreens {
        return BackupWalletScreensImpl
    }

    @Provides
    internal fun provideExploreScreens(): ExploreScreens {
        return ExploreScreensImpl
    }

    @Provides
    internal fun provideChainsScreen(): ChainsScreen {
        return ChainsScreenImpl
    }

    @Provides
    internal fun provideNftCollectionScreens(): NftCollectionScreens {
        return NftCollectionScreensImpl
    }

    @Provides
    internal fun providePincodeScreens(): PincodeScreens {
        return PincodeScreensImpl
    }

    @Provides
    internal fun providePortfolioScreens(): PortfolioScreens {
        return PortfolioScreensImpl
    }

    /**
     * Provides the general Screens binding, which provideAppScreens receives as its screens
     * parameter next to the feature-specific groups.
     */
    @Provides
    internal fun provideScreens(): Screens {
        return ScreensImpl
    }

    @Provides
    internal fun provideSummaryScreens(): SummaryScreens {
        return SummaryScreensImpl
    }

    @Provides
    internal fun provideWalletScreens(): WalletScreens {
        return WalletScreensImpl
    }

    @Provides
    internal fun provideWCScreens(): WCScreens {
        return WCScreensImpl
    }

    /**
     * Dagger resolves dependencies by return type, not by where a provider is declared, so this
     * binding still lands in the homeScreens parameter that precedes chainsScreen below.
     */
    @Provides
    internal fun provideHomeScreens(): HomeScreens {
        return HomeScreensImpl
    }

    @Provides
    internal fun provideLedgerScreens(): LedgerScreens {
        return LedgerScreensImpl
    }

    @Provides
    internal fun provideWidgetScreens(): WidgetScreens {
        return WidgetScreensImpl
    }

    @Provides
    internal fun provideReferralScreens(): ReferralScreens {
        return ReferralScreensImpl
    }

    @Provides
    internal fun provideRewardsScreens(): RewardsScreens {
        return RewardsScreensImpl
    }

    /**
     * Unlike the providers above, this one is public and calls a constructor. Because it has no
     * scope annotation, Dagger runs it on every request, so each injection site gets its own
     * CommonBottomSheetsImpl; the copy captured by AppScreens is fixed once that scoped object is
     * built.
     */
    @Provides
    fun provideCommonBottomSheets(): CommonBottomSheets {
        return CommonBottomSheetsImpl()
    }

    @Provides
    @PerApplication
    internal fun provideAppScreens(
        accountSettingScreens: AccountSettingScreens,
        addAccountScreens: AddAccountScreens,
        appSettingsScreens: AppSettingsScreens,
        backupWalletScreens: BackupWalletScreens,
        dAppBrowserScreens: DAppBrowserScreens,
        exchangeScreens: ExchangeScreens,
        exploreScreens: ExploreScreens,
        homeScreens: HomeScreens,
        chainsScreen: ChainsScreen,
        nftCollectionScreens: NftCollectionScreens,
        pincodeScreens: PincodeScreens,
        portfolioScreens: PortfolioScreens,
        screens: Screens,
        summaryScreens: SummaryScreens,
        walletScreens: WalletScreens,
        wCScreens: WCScreens,
        ledgerScreens: LedgerScreens,
        widgetScreens: WidgetScreens,
        referralScreens: ReferralScreens,
        rewardsScreens: RewardsScreens,
        commonBottomSheets: CommonBottomSheets,
    ): AppScreens {
        // Arguments are passed positionally, in the same order as this method's parameters. A new
        // screen group must therefore be added both to the parameter list and at the position
        // AppScreensImpl's constructor expects.
        return AppScreensImpl(
            accountSettingScreens, addAccountScreens, appSettingsScreens,
            backupWalletScreens, dAppBrowserScreens, exchangeScreens, exploreScreens, homeScreens, chainsScreen,
            nftCollectionScreens, pincodeScreens, portfolioScreens, screens, summaryScreens, walletScreens,
            wCScreens, ledgerScreens, widgetScreens, referralScreens, rewardsScreens, commonBottomSheets
        )
    }
}
