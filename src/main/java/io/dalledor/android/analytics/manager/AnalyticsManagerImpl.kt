/*
 * Turns app actions into DefaultAnalyticsEvent objects (a key plus an information map, and
 * sometimes a requestName endpoint) and hands them to the injected AnalyticsTracker. The lifecycle
 * callbacks tie it to an owner: onCreate reports Braze push opens and receipts, onStart and onStop
 * bracket a subscription that forwards the share-analytics preference, and onResume logs an app
 * open. Screen tracking calls keep the mutable previousScreen field up to date, and
 * putPreviousScreenIfNeeded reads it back to fill previous_screen_name on later events.
 * identifyUser gathers many profile counters into two maps for the tracker's user identification.
 */
package io.dalledor.android.analytics.manager

import android.app.NotificationManager
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.braze.Braze
import com.braze.enums.BrazePushEventType
import com.braze.enums.NotificationSubscriptionType

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import io.dalledor.android.analytics.manager.trackers.AnalyticsTracker
import io.dalledor.android.analytics.models.AnalyticsWalletInfoEntity
import io.dalledor.android.analytics.models.MetabaseEvent

import java.util.concurrent.TimeUnit

import org.json.JSONArray

/**
 * The tracker comes wrapped in dagger Lazy, so it is only resolved when the first event or
 * lifecycle callback reaches the getter below.
 */
class AnalyticsManagerImpl(
    private val context: Context,
    private val _tracker: Lazy<AnalyticsTracker>,
    private val analyticsPreference: AnalyticsPreference,
    private val braze: Braze
) : AnalyticsManager {
    /**
     * Each access goes through Lazy.get(), which builds the tracker on first use and returns that
     * same instance afterwards.
     */
    private val tracker get() = _tracker.get()

    /**
     * Last screen name recorded by setPreviousScreen, trackEventWithScreenName or a screen view;
     * null until one of them runs. putPreviousScreenIfNeeded uses it as the fallback previous
     * screen.
     */
    private var previousScreen: String? = null
    /**
     * Only trackOpenedScreen(name, ...) writes this: it is true when the last screen opened that
     * way was "Settings" and false after any other name.
     */
    private var shouldNetworkScreenBeTracked = false

    /**
     * 90 days expressed in nanoseconds (7,776,000 s × 10^9). It is compared against differences of
     * System.nanoTime(), so both sides use the same unit.
     */
    private val BRANCH_PARAM_EXPIRATION_DURATION: Long = TimeUnit.DAYS.toNanos(90)

    /**
     * Holds the preference subscription between onStart and onStop; clear() disposes the contents
     * but leaves the container usable for the next onStart.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Only opened and received push events are reported; every other event type is ignored.
        braze.subscribeToPushNotificationEvents { event ->
            val pushEvent = event.notificationPayload
            val isNotificationOpenedEvent = event.eventType == BrazePushEventType.NOTIFICATION_OPENED
            val isNotificationReceivedEvent = event.eventType == BrazePushEventType.NOTIFICATION_RECEIVED

            if (isNotificationOpenedEvent || isNotificationReceivedEvent) {
                // Missing title or body text becomes "N/A", so the parameter map below never holds
                // a null value.
                val notificationTitle = pushEvent.titleText ?: "N/A"
                val notificationBody = pushEvent.contentText ?: "N/A"
                // This goes through trackEvent(key, params), which copies the map; the key is not
                // "Added wallet", so the event goes straight to tracker.track.
                trackEvent(
                    if (isNotificationOpenedEvent) {
                        "Push Notifications: Push Notification Opened"
                    } else {
                        "Push Notifications: Push Notification Received"
                    },
                    mapOf(
                        "push_service" to "Braze",
                        "title" to notificationTitle,
                        "body" to notificationBody
                    )
                )
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The preference stream is subscribed on the IO scheduler, and each emitted boolean
        // switches share analytics on the tracker.
        compositeDisposable.add(
            analyticsPreference.observeShareAnalyticsEvents()
                .subscribeOn(Schedulers.io())
                .subscribe({ tracker.setShareAnalyticsEnabled(it) }, {})
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so coming back to the owner logs another "Open app".
        tracker.track(DefaultAnalyticsEvent("Open app"))
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Dropping the subscription here means preference changes are not forwarded while the
        // owner is stopped. It is re-subscribed on the next onStart.
        compositeDisposable.clear()
    }

    override fun trackEvent(key: String) {
        tracker.track(DefaultAnalyticsEvent(key))
    }

    override fun trackChartPeriod(key: String, chartPeriod: String) {
        val analyticsEvent = DefaultAnalyticsEvent(key)
        analyticsEvent.information["period"] = chartPeriod
        tracker.track(analyticsEvent)
    }

    override fun trackEventWithScreenName(key: String, screenName: String) {
        val analyticsEvent = DefaultAnalyticsEvent(key)
        analyticsEvent.information["screen_name"] = screenName
        // Stores the screen name as previousScreen, so the next screen view reports it as
        // previous_screen_name.
        previousScreen = screenName
        tracker.track(analyticsEvent)
    }

    override fun trackEvenWithName(key: String, name: String) {
        val analyticsEvent = DefaultAnalyticsEvent(key)
        analyticsEvent.information["name"] = name
        tracker.track(analyticsEvent)
    }

    override fun trackExchangeEvent(
        key: String,
        analyticsExchangeInformation: HashMap<String, Any>
    ) {
        // Every exchange event goes to the "signed_transaction" endpoint, whatever its key.
        trackWithMetabase(DefaultAnalyticsEvent(key), analyticsExchangeInformation, "signed_transaction")
    }

    override fun trackDappRequestEvent(
        analyticsExchangeInformation: HashMap<String, Any>,
        path: String,
        eventName: String
    ) {
        val analyticsEvent = DefaultAnalyticsEvent(eventName)

        // Writes user_id into the caller's own map before it becomes the event's information.
        analyticsExchangeInformation["user_id"] = analyticsPreference.getUUID()

        trackWithMetabase(analyticsEvent, analyticsExchangeInformation, path)
    }

    override fun trackMetabaseEvent(event: MetabaseEvent) {
        // userId is set before toHashMap() so the map carries it.
        event.userId = analyticsPreference.getUUID()

        trackWithMetabase(DefaultAnalyticsEvent(event.name), event.toHashMap(), event.path)
    }

    override fun resetUser() {
        tracker.resetUser()
    }

    /**
     * Assigns the caller's map as the event's information, replacing anything set on the event
     * before.
     */
    private fun trackWithMetabase(
        event: DefaultAnalyticsEvent,
        data: HashMap<String, Any>,
        endpoint: String?,
    ) {
        event.information = data

        trackWithMetabase(event, endpoint)
    }

    private fun trackWithMetabase(
        event: DefaultAnalyticsEvent,
        endpoint: String?,
    ) {
        // requestName has to be set before track() so the tracker sees the endpoint; a null
        // endpoint is passed through as is.
        event.requestName = endpoint

        tracker.track(event)
    }

    override fun trackExchangeErrorEvent(
        key: String,
        analyticsInformation: HashMap<String, Any>
    ) {
        // For error and form-filled events the endpoint is the event key itself.
        trackWithMetabase(DefaultAnalyticsEvent(key), analyticsInformation, key)
    }

    override fun trackExchangeTradeFormFilledEvent(
        key: String,
        exchangeTradeFormFilledInformation: HashMap<String, Any>
    ) {
        trackWithMetabase(DefaultAnalyticsEvent(key), exchangeTradeFormFilledInformation, key)
    }

    /**
     * Sets the fallback previous screen without sending any event.
     */
    override fun setPreviousScreen(previousScreen: String) {
        this.previousScreen = previousScreen
    }

    override fun trackNetworkScreenOpened(screenName: String) {
        // A network screen is only reported right after "Settings" was opened. Although
        // previousScreen is null here, putPreviousScreenIfNeeded falls back to the field: with the
        // field "Settings" and screenName "Networks", the event gets previous_screen_name
        // "Settings".
        if (shouldNetworkScreenBeTracked) {
            trackScreenViewEvent(
                name = screenName,
                previousScreen = null,
                walletAddress = null,
                sectionId = null,
            )
        }
    }

    override fun trackEvent(key: String, type: String) {
        tracker.track(DefaultAnalyticsEvent(key, type))
    }

    override fun setFirstTimeOpening(timestamp: Long) {
        tracker.track(DefaultAnalyticsEvent("General: Launch First Time"))
    }

    override fun trackUsedSearch(name: String, query: String, previousScreen: String?) {
        val event = DefaultAnalyticsEvent(name)
        // This event has no screen_name, so the same-screen checks in putPreviousScreenIfNeeded
        // never match here; only the blank check can drop the previous screen.
        event.information["query"] = query
        putPreviousScreenIfNeeded("previous_screen_name", previousScreen, event)
        tracker.track(event)
    }

    override fun identifyUser(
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
    ) {
        // Watch-list wallets are the wallets that are not the user's own: 5 wallets with 3 own
        // gives 2.
        val numWatchList = countOfWallets - myWalletCount
        val numMyWallets = myWalletCount
        val uuid = analyticsPreference.getUUID()
        var hasDalledor = false
        // Reads the system notification setting at call time and reports it as "granted" or
        // "denied".
        val pushNotificationsEnabled = if (areNotificationsEnabled(context)) { "granted" } else { "denied" }

        val providers = JSONArray()
        // distinct() keeps the first occurrence in order, so ["A", "B", "A"] becomes the JSON
        // array ["A", "B"].
        walletProviders.distinct().forEach { providers.put(it) }

        // The flag is true when the wallet info reports at least one such wallet.
        if (analyticsWalletInfoEntity.numDalledorWallets >= 1) {
            hasDalledor = true
        }

        // Each chain becomes a "<name>_balance" key, e.g. ("eth", 1.5) gives "eth_balance" → 1.5;
        // when a chain name repeats, its later pair wins.
        val providerBalances = chainsBalances.associateBy(
            { String.format("%s_balance", it.first) },
            { it.second }
        )

        // putAll(providerBalances) runs last, so a balance key equal to a fixed key replaces it: a
        // chain named "total" would overwrite total_balance.
        val userMetadata = mutableMapOf<String, Any>().apply {
            this["user_id"] = uuid
            this["num_favourite_tokens"] = numFavouritesTokens
            this["num_wallets"] = countOfWallets
            this["num_watch_list_wallets"] = numWatchList
            this["num_my_wallets"] = numMyWallets
            this["num_watch_list_wallets_with_provider"] = watchListWithProviderCount
            this["num_my_wallets_with_provider"] = myWalletWithProviderCount
            this["num_wallets_with_provider"] = totalAddressesWithProviderCount
            this["num_funded_wallets_with_provider"] = connectedFundedWalletSize
            this["num_connected_wallets"] = connectWalletWithoutDalledorSize
            this["num_wallet_groups"] = analyticsWalletInfoEntity.numWalletGroups
            this["push_notifications"] = pushNotificationsEnabled
            this["num_dalledor_wallets"] = analyticsWalletInfoEntity.numDalledorWallets
            this["currency"] = currency
            this["language"] = languageIsoCode
            this["passcode"] = passcodeEnabled
            this["biometry"] = fingerprintEnable
            this["cloud_sync"] = deviceSyncEnabled
            this["total_balance"] = myTotalValue
            this["dalledor_premium_holder"] = anyPremium
            this["dna_holder"] = hasDna
            this["og_dna_premium_holder"] = hasGoldDna
            this["num_db_bookmarks"] = bookmarksSize
            this["wallet_providers"] = providers
            this["HasDalledorWallet"] = hasDalledor
            this["HasHWWallet"] = hasHDWallets
            this["HasConnectedWallet"] = hasConnectedWallets
            this["app_version_code"] = "400100"
            this["app_version"] = "4.0.1"
            this["was_invited"] = wasInvitedByReferral
            this["num_connected_wallets_eligible_for_xp_drop"] = numConnectEligibleForClaimXp
            this["num_dalledor_wallets_eligible_for_xp_drop"] = numDalledorWalletEligibleForClaimXp
            this["num_readonly_wallets_eligible_for_xp_drop"] = numWatchAddressEligibleForClaimXp
            this["UnverifiedWarning"] = unverifiedWarning
            this["inapp_widgets"] = inAppWidgets
            this["num_of_top_tokens"] = topTokensCount
            this["default_wallet_overview"] = defaultWalletOverview
            this["widgets"] = dalledorWidgets
            putAll(providerBalances)
        }.toMap()

        // A smaller map with just the total and per-chain balances, passed to the tracker as super
        // properties.
        val userAttributes = mutableMapOf<String, Any>().apply {
            this["total_balance"] = myTotalValue
            putAll(providerBalances)
        }.toMap()

        tracker.identifyUser(
            userId = uuid,
            params = userMetadata,
            superProperties = userAttributes
        )
    }

    override fun trackOpenedScreen(
        screenName: String,
        previousScreen: String?,
        params: Map<String, Any>
    ) {
        // The order matters: screen_name is set first because putPreviousScreenIfNeeded compares
        // against it, and params are added after, so they can override screen_name or
        // previous_screen_name.
        val event = DefaultAnalyticsEvent("General: Screen Viewed")
        event.information["screen_name"] = screenName
        putPreviousScreenIfNeeded("previous_screen_name", previousScreen, event)
        event.information.putAll(params)

        // Updated only after the previous screen has been resolved; updating it earlier would make
        // it equal screen_name and drop previous_screen_name.
        this.previousScreen = screenName

        trackWithMetabase(
            endpoint = "screen_view",
            event = event
        )
    }

    override fun trackOpenedScreen(
        name: String,
        previousScreen: String?,
        walletAddress: String?,
        sectionId: String?,
        questId: String?,
        questName: String?,
        walletProvider: String?
    ) {
        // Set before the event is sent; a later trackNetworkScreenOpened depends on it.
        shouldNetworkScreenBeTracked = name == "Settings"

        trackScreenViewEvent(
            name = name,
            previousScreen = previousScreen,
            walletAddress = walletAddress,
            sectionId = sectionId,
            questId = questId,
            questName = questName,
            walletProvider = walletProvider
        )
    }

    override fun toggleMarketingNotifications(enabled: Boolean) {
        // Uses Braze.getInstance(context) instead of the injected instance; the subscription type
        // is set inside the callback once the current user is available.
        val brazeInstance = Braze.getInstance(context)

        brazeInstance.getCurrentUser { brazeUser ->
            brazeUser.setPushNotificationSubscriptionType(
                if (enabled) {
                    NotificationSubscriptionType.OPTED_IN
                } else {
                    NotificationSubscriptionType.UNSUBSCRIBED
                }
            )
        }
    }

    /**
     * Builds the shared "General: Screen Viewed" event with the "screen_view" endpoint; the quest
     * and provider arguments default to null for network screens.
     */
    private fun trackScreenViewEvent(
        name: String,
        previousScreen: String?,
        walletAddress: String?,
        sectionId: String?,
        questId: String? = null,
        questName: String? = null,
        walletProvider: String? = null
    ) {
        val event = DefaultAnalyticsEvent("General: Screen Viewed")
        event.information["screen_name"] = name

        putPreviousScreenIfNeeded("previous_screen_name", previousScreen, event)

        // Optional fields are added only when non-null, so absent values leave no keys in the map.
        walletAddress?.let { event.information["wallet_address"] = it }

        sectionId?.let { event.information["section_id"] = it }

        questId?.let { event.information["quest_id"] = it }
        questName?.let { event.information["quest_name"] = it }

        walletProvider?.let { event.information["viewed_wallet_provider"] = it }

        // As in the other screen view path, previousScreen changes only after the previous screen
        // has been written.
        this.previousScreen = name

        trackWithMetabase(
            endpoint = "screen_view",
            event = event
        )
    }

    /**
     * Examples with screen "Home": argument "Home" adds nothing; argument "Wallet" with the field
     * "Home" also adds nothing, because the field shows the user has not left the screen; argument
     * null with the field "Swap" writes "Swap". The key is a parameter, so callers can store the
     * result under another name.
     */
    private fun putPreviousScreenIfNeeded(
        key: String,
        previousScreenName: String?,
        event: DefaultAnalyticsEvent,
    ) {
        // the previous screen from the arguments shouldn't be the same as the current screen
        val symmetricalEvent = !previousScreenName.isNullOrBlank()
            && previousScreenName == event.information["screen_name"]
        // the previous screen from the tracker shouldn't be the same as the current screen;
        // if it is, that means the event happened on the same screen, not navigating to another one
        val symmetricalTracker = !previousScreen.isNullOrBlank()
            && previousScreen == event.information["screen_name"]

        if (symmetricalEvent || symmetricalTracker) return

        // Past this check at least one side is non-blank, so when the argument is null the field
        // is non-blank and the !! below cannot throw.
        if (previousScreen.isNullOrBlank() && previousScreenName.isNullOrBlank()) return

        // we make use of the previous screen from the arguments, as it could be a screen that the
        // user didn't explicitly open
        val targetedPreviousScreen = previousScreenName ?: previousScreen!!
        event.information[key] = targetedPreviousScreen
    }

    override fun trackEventWithProvider(key: String, provider: String) {
        val event = DefaultAnalyticsEvent(key)

        event.information["provider_name"] = provider

        tracker.track(event)
    }

    override fun trackEventWithPreviousScreen(
        key: String,
        walletAddress: String?,
        provider: String?,
        quoteProvider: String?
    ) {
        val event = DefaultAnalyticsEvent(key)

        // Here the stored previousScreen is written under "screen_name". The event has no
        // screen_name yet, so the same-screen checks pass, and the last recorded screen becomes
        // the screen the event is reported from; if that field is blank, no key is added.
        putPreviousScreenIfNeeded("screen_name", previousScreenName = previousScreen, event)
        walletAddress?.let { event.information["wallet_address"] = it }
        provider?.let { event.information["provider_name"] = it }
        quoteProvider?.let { event.information["quote_provider"] = it }

        tracker.track(event)
    }

    override fun trackEvent(key: String, params: Map<String, Any>) {
        val event = DefaultAnalyticsEvent(key)
        // Copying into a HashMap means the branch params added below never touch the caller's map,
        // and read-only maps can be passed in.
        val paramsCopy = HashMap(params)

        event.information = paramsCopy

        // Only "Added wallet" is sent with an endpoint ("add_wallet") and with any stored
        // marketing params; every other key goes straight to the tracker.
        if (event.key == "Added wallet") {
            analyticsPreference.branchParams?.let { branchParamsEntity ->
                val branchParams =
                    if ((System.nanoTime() - branchParamsEntity.dateTimeNanos) in 0 until BRANCH_PARAM_EXPIRATION_DURATION) {
                        branchParamsEntity.branchParams
                    } else {
                        // Expired params are removed from the preference, so later "Added wallet"
                        // events skip this step.
                        analyticsPreference.setBranchParams(null)
                        // the params should expire.
                        null
                    }

                branchParams?.let {
                    event.information["branch_marketing_params"] = it
                }
            }

            val endpoint = if (event.key == "Added wallet") "add_wallet" else ""
            trackWithMetabase(event, endpoint)
        } else {
            tracker.track(event)
        }
    }

    /**
     * Reports whether the system lets this app post notifications at all; channel-level settings
     * are not checked.
     */
    private fun areNotificationsEnabled(context: Context): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        return notificationManager.areNotificationsEnabled()
    }
}
