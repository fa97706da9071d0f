/*
 * Declares the analytics contract that callers use to record screen views, exchange and dapp
 * actions, searches and user properties, without tying them to a backend. Because it extends
 * DefaultLifecycleObserver, an implementation can be added to a lifecycle and receive its
 * callbacks, each of which has an empty default body. Several members are overloads of trackEvent
 * and trackOpenedScreen, chosen by argument types: a plain key, a key with a type string, or a key
 * with a params map.
 */
package io.dalledor.android.analytics.manager

import androidx.lifecycle.DefaultLifecycleObserver
import io.dalledor.android.analytics.models.AnalyticsWalletInfoEntity
import io.dalledor.android.analytics.models.MetabaseEvent

interface AnalyticsManager : DefaultLifecycleObserver {

    fun trackDappRequestEvent(
        analyticsExchangeInformation: HashMap<String, Any>,
        path: String,
        eventName: String
    )

    fun setFirstTimeOpening(timestamp: Long)

    fun setPreviousScreen(previousScreen: String)

    fun trackExchangeEvent(key: String, analyticsExchangeInformation: HashMap<String, Any>)

    fun trackExchangeErrorEvent(key: String, analyticsInformation: HashMap<String, Any>)

    /**
     * Callers may leave out the key, which then falls back to "swap_form_filled_out", so only the
     * information map must be given, passed by name.
     */
    fun trackExchangeTradeFormFilledEvent(
        key: String = "swap_form_filled_out",
        exchangeTradeFormFilledInformation: HashMap<String, Any>
    )

    fun trackNetworkScreenOpened(screenName: String)

    fun trackUsedSearch(name: String, query: String, previousScreen: String? = null)

    fun trackChartPeriod(key: String, chartPeriod: String)

    fun trackMetabaseEvent(event: MetabaseEvent)

    fun trackEvenWithName(key: String, name: String)

    fun trackEventWithProvider(key: String, provider: String)

    fun trackEvent(key: String, type: String)

    fun trackEventWithScreenName(key: String, screenName: String)

    /**
     * Takes the full set of user properties in one call; every parameter is required and
     * non-nullable, so callers must gather all values before calling.
     */
    fun identifyUser(
        myTotalValue: Double,
        countOfWallets: Int,
        currency: String,
        languageIsoCode: String,
        passcodeEnabled: Boolean,
        fingerprintEnable: Boolean,
        myWalletsSubscribed: Int,
        watchListSubscribed: Int,
        myWalletCount: Int,
        watchListTotal: Double,
        includeNFTsInTotal: Boolean,
        analyticsWalletInfoEntity: AnalyticsWalletInfoEntity,
        bookmarksSize: Long,
        hasConnectedWallets: Boolean,
        hasHDWallets: Boolean,
        walletProviders: List<String>,
        watchListWithProviderCount: Int,
        myWalletWithProviderCount: Int,
        totalAddressesWithProviderCount: Int,
        connectedFundedWalletSize: Int,
        connectWalletWithoutDalledorSize: Int,
        anyPremium: Boolean,
        hasGoldDna: Boolean,
        hasDna: Boolean,
        numFavouritesTokens: Int,
        deviceSyncEnabled: Boolean,
        chainsBalances: List<Pair<String, Double>>,
        wasInvitedByReferral: Boolean,
        numWatchAddressEligibleForClaimXp: Int,
        numConnectEligibleForClaimXp: Int,
        unverifiedWarning: Boolean,
        numDalledorWalletEligibleForClaimXp: Int,
        inAppWidgets: String,
        dalledorWidgets: String,
        topTokensCount: Int,
        defaultWalletOverview: String
    )

    /**
     * Only key is required; the three optional values default to null, so a caller can pass any
     * subset of them by name.
     */
    fun trackEventWithPreviousScreen(
        key: String,
        walletAddress: String? = null,
        provider: String? = null,
        quoteProvider: String? = null
    )

    fun trackOpenedScreen(
        name: String,
        previousScreen: String? = null,
        walletAddress: String? = null,
        sectionId: String? = null,
        questId: String? = null,
        questName: String? = null,
        walletProvider: String? = null
    )

    /**
     * Unlike the other trackOpenedScreen overload, this one takes a map of extra parameters, and
     * previousScreen has no default, so it must be passed even when it is null.
     */
    fun trackOpenedScreen(screenName: String, previousScreen: String?, params: Map<String, Any>)

    fun trackEvent(key: String, params: Map<String, Any>)

    fun trackEvent(key: String)

    fun toggleMarketingNotifications(enabled: Boolean)

    fun resetUser()
}
