/*
 * Reports which of this app's home-screen widgets the user has placed, as an analytics user
 * property. tryToTrackInstalledWidgets gets the AppWidgetManager. getInstalledWidgets checks each
 * widget provider class through isWidgetInstalled and turns the placed ones into display labels.
 * The labels are then sent as one comma-joined string inside brackets.
 */
package io.dalledor.android.feature.android.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.android.widgets.dapp.DappWidgetReceiver
import io.dalledor.android.feature.android.widgets.favoriteTokens.FavoriteTokensWidgetReceiver
import io.dalledor.android.feature.android.widgets.gas.GasPriceWidgetReceiver
import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouWidgetReceiver
import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetReceiver
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.topPrices.TopPricesWidgetReceiver

/**
 * Labels are added in a fixed order, and both summary providers share one Wallet label, so the
 * list holds at most seven entries. For example, placed gas and detailed summary widgets give Gas
 * Prices, then Wallet.
 */
fun AppWidgetManager.getInstalledWidgets(context: Context): List<String> = buildList {
    val isTopPricesWidgetInstalled =
        isWidgetInstalled(context, TopPricesWidgetReceiver::class.java)
    val isGasPriceWidgetInstalled =
        isWidgetInstalled(context, GasPriceWidgetReceiver::class.java)
    val isSimplifiedSummaryWidgetInstalled =
        isWidgetInstalled(context, SimplifiedSummaryWidgetProvider::class.java)
    val isDetailedSUmmaryWidgetInstalled =
        isWidgetInstalled(context, DetailedSummaryWidgetProvider::class.java)
    val isDappInstalled =
        isWidgetInstalled(context, DappWidgetReceiver::class.java)
    val isMintsForYouInstalled =
        isWidgetInstalled(context, MintsForYouWidgetReceiver::class.java)
    val isFavouriteTokenInstalled =
        isWidgetInstalled(context, FavoriteTokensWidgetReceiver::class.java)
    val isNFTInstalled =
        isWidgetInstalled(context, NFTWidgetReceiver::class.java)
    if (isTopPricesWidgetInstalled) add("Top Prices")
    if (isGasPriceWidgetInstalled) add("Gas Prices")
    if (isSimplifiedSummaryWidgetInstalled || isDetailedSUmmaryWidgetInstalled) {
        add(
            "Wallet",
        )
    }
    if (isDappInstalled) add("Dapp Favorites")
    if (isMintsForYouInstalled) add("Mints For You")
    if (isFavouriteTokenInstalled) add("Favourite Tokens")
    if (isNFTInstalled) add("Nft")
}

/**
 * getAppWidgetIds returns the ids of the placed instances of this provider in this package, so a
 * nonzero count means at least one is on a home screen.
 */
fun AppWidgetManager.isWidgetInstalled(
    context: Context,
    cls: Class<out AppWidgetProvider>,
) = getAppWidgetIds(
    ComponentName(context.packageName, cls.name)
).size != 0

fun AnalyticsManager.tryToTrackInstalledWidgets(context: Context?) {
    // A null context ends the call without sending an event.
    val activeContext = context ?: return
    val instance = AppWidgetManager.getInstance(activeContext)
    // With the example above, the widgets value is [Gas Prices,Wallet], and with no widgets placed
    // it is [].
    trackEvent(
        "user property",
        mapOf(
            "widgets" to instance.getInstalledWidgets(activeContext)
                .joinToString(separator = ",", prefix = "[", postfix = "]")
        )
    )
}
