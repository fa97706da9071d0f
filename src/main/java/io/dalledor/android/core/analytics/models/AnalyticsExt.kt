/*
 * Provides extension helpers that turn app models into analytics values: forwarding a dapp event's
 * map, path and value to AnalyticsManager, naming a wallet's provider, detecting the aggregate
 * portfolio entry, and labeling chart periods.
 */
package io.dalledor.android.core.analytics.models

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.data.local.legacy.models.mobileProvider

fun AnalyticsManager.trackDappRequestEvent(analyticsExchangeInformation: DappAnalyticsInformation) {
    this.trackDappRequestEvent(
        analyticsExchangeInformation.toHashMap(),
        analyticsExchangeInformation.type.path,
        analyticsExchangeInformation.type.value
    )
}

fun AddressName?.getAnalyticNameProvider(): String {
    val provider = this?.mobileProvider?.analyticsName

    // A null receiver or a provider without an analytics name both fall back to "Read only", so
    // the result is never null.
    return if (provider != null) {
        provider
    } else {
        "Read only"
    }
}

/**
 * A null receiver gives false, since null is not equal to the literal.
 */
val AddressName?.isPortfolio: Boolean
    get() = this?.address == "all_wallets"

/**
 * The when has no else, so adding a ChartPeriod entry stops this from compiling until it gets a
 * label.
 */
fun ChartPeriod.getAnalyticsName() = when (this) {
    ChartPeriod.h -> "1H"
    ChartPeriod.d -> "1D"
    ChartPeriod.w -> "1W"
    ChartPeriod.m -> "1M"
    ChartPeriod.y -> "1Y"
    ChartPeriod.max -> "MAX"
}
