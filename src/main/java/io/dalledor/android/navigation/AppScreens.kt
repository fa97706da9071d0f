/*
 * Combines every screen-group interface into one type, so a single implementation or injected
 * reference exposes all navigation methods.
 */
package io.dalledor.android.navigation

interface AppScreens :
    AccountSettingScreens,
    AddAccountScreens,
    AppSettingsScreens,
    BackupWalletScreens,
    DAppBrowserScreens,
    ExchangeScreens,
    ExploreScreens,
    HomeScreens,
    ChainsScreen,
    NftCollectionScreens,
    PincodeScreens,
    PortfolioScreens,
    Screens,
    SummaryScreens,
    WalletScreens,
    WCScreens,
    LedgerScreens,
    WidgetScreens,
    ReferralScreens,
    RewardsScreens
