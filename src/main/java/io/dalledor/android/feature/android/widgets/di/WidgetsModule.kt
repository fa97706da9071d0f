/*
 * Gathers the widget feature's Dagger setup: it pulls in the eight per-widget modules and declares
 * an Android injector for each widget provider, receiver and remote views service. For each
 * injector method, Dagger creates a subcomponent that can inject that one class and can reach
 * every binding of the included modules. As a result, application-scoped bindings such as the
 * summary state storage are shared across all these widgets within the installing component.
 */
package io.dalledor.android.feature.android.widgets.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.android.widgets.dapp.DappWidgetReceiver
import io.dalledor.android.feature.android.widgets.favoriteTokens.FavoriteTokensWidgetReceiver
import io.dalledor.android.feature.android.widgets.gas.GasPriceWidgetReceiver
import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouWidgetReceiver
import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetReceiver
import io.dalledor.android.feature.android.widgets.summary.AccountsAddressesRemoteViewsService
import io.dalledor.android.feature.android.widgets.summary.detailed.AssetsRemoteViewsService
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.topPrices.TopPricesWidgetReceiver

/**
 * Modules listed here add their bindings to whatever component installs this module. A widget
 * whose module is left out of this list cannot have its dependencies resolved.
 */
@Module(
    includes = [
        BaseWidgetModule::class,
        GasPriceWidgetModule::class,
        TopPricesWidgetModule::class,
        SummaryWidgetModule::class,
        DappWidgetModule::class,
        NFTWidgetModule::class,
        FavoriteTokensWidgetModule::class,
        MintsForYouWidgetModule::class
    ],
)
internal abstract class WidgetsModule {

    /**
     * The scope annotation applies to the subcomponent made for this provider. Only the simplified
     * summary, detailed summary and dApp injectors carry it.
     */
    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun summaryWidgetInjector(): SimplifiedSummaryWidgetProvider

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun detailedSummaryWidgetInjector(): DetailedSummaryWidgetProvider

    @ContributesAndroidInjector
    internal abstract fun gasPriceWidgetInjector(): GasPriceWidgetReceiver

    @ContributesAndroidInjector
    internal abstract fun topPricesWidgetInjector(): TopPricesWidgetReceiver

    @ContributesAndroidInjector
    internal abstract fun walletRemoteViewsService(): AccountsAddressesRemoteViewsService

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun dAppWidgetInjector(): DappWidgetReceiver

    @ContributesAndroidInjector
    internal abstract fun nftWidgetInjector(): NFTWidgetReceiver

    @ContributesAndroidInjector
    internal abstract fun favoriteTokensInjector(): FavoriteTokensWidgetReceiver

    @ContributesAndroidInjector
    internal abstract fun mintsForYouInjector(): MintsForYouWidgetReceiver

    @ContributesAndroidInjector
    internal abstract fun assetsPositionRemoteViewsService(): AssetsRemoteViewsService
}
