/*
 * Holds a snapshot of counts, settings and balances taken when the app opens, and flattens it into
 * one string-keyed map with snake_case keys. Nullable strings are left out of the map rather than
 * stored as null. Per-chain balances are spread in as top-level entries instead of being nested.
 */
package io.dalledor.android.core.analytics.models

data class AnalyticsAppOpenedInformation(
	val numFavouriteTokens: Int,
	val numOfTopPerformers: Int,
	val numWallets: Int,
	val numWatchListWallets: Int,
	val numWatchListWalletsWithProvider: Int,
	val numMyWallets: Int,
	val numMyWalletsWithProvider: Int,
	val numWalletsWithProvider: Int,
	val numFundedWalletsWithProvider: Int,
	val numDalledorWallets: Int,
	val numConnectedWallets: Int,
	val numWalletGroups: Int,
	val numDbBookmarks: Long,
	val passcode: Boolean,
	val biometry: Boolean,
	val currency: String,
	val language: String,
	val cloudSync: String,
	val widgets: List<String>,
	val appWidgets: List<String>,
	val totalBalance: Double,
	val dalledorPremiumHolder: Boolean,
	val dalledorPremiumExpirationDate: String?,
	val ogDnaPremiumHolder: Boolean,
	val dnaHolder: Boolean,
	val walletProviders: List<String>,
	val dalledorPremiumPlan: String?,
	val connectedWalletsChainBalances: Map<String, Double>,
) {

	/**
	 * Builds a read-only map whose values keep their own types (Int, Long, Double, Boolean,
	 * String, List) under Any.
	 */
	fun toHashMap(): Map<String, Any> =
		buildMap {
			put("num_favourite_tokens", this@AnalyticsAppOpenedInformation.numFavouriteTokens)
			// Keys don't always match property names: numOfTopPerformers is reported under
			// num_of_top_tokens.
			put("num_of_top_tokens", this@AnalyticsAppOpenedInformation.numOfTopPerformers)
			put("num_wallets", this@AnalyticsAppOpenedInformation.numWallets)
			put("num_watch_list_wallets", this@AnalyticsAppOpenedInformation.numWatchListWallets)
			put(
				"num_watch_list_wallets_with_provider",
				this@AnalyticsAppOpenedInformation.numWatchListWalletsWithProvider
			)
			put("num_my_wallets", this@AnalyticsAppOpenedInformation.numMyWallets)
			put("num_my_wallets_with_provider", this@AnalyticsAppOpenedInformation.numMyWalletsWithProvider)
			put("num_wallets_with_provider", this@AnalyticsAppOpenedInformation.numWalletsWithProvider)
			put(
				"num_funded_wallets_with_provider",
				this@AnalyticsAppOpenedInformation.numFundedWalletsWithProvider
			)
			put("num_dalledor_wallets", this@AnalyticsAppOpenedInformation.numDalledorWallets)
			put("num_connected_wallets", this@AnalyticsAppOpenedInformation.numConnectedWallets)
			put("num_wallet_groups", this@AnalyticsAppOpenedInformation.numWalletGroups)
			put("num_db_bookmarks", this@AnalyticsAppOpenedInformation.numDbBookmarks)
			put("passcode", this@AnalyticsAppOpenedInformation.passcode)
			put("biometry", this@AnalyticsAppOpenedInformation.biometry)
			put("currency", this@AnalyticsAppOpenedInformation.currency)
			put("language", this@AnalyticsAppOpenedInformation.language)
			put("cloud_sync", this@AnalyticsAppOpenedInformation.cloudSync)
			// The property widgets goes out as inapp_widgets, while appWidgets takes the plain
			// widgets key.
			put("inapp_widgets", this@AnalyticsAppOpenedInformation.widgets)
			put("widgets", this@AnalyticsAppOpenedInformation.appWidgets)
			put("total_balance", this@AnalyticsAppOpenedInformation.totalBalance)
			put("dalledor_premium_holder", this@AnalyticsAppOpenedInformation.dalledorPremiumHolder)
			// A null expiration date adds no entry at all, since the map's value type is the
			// non-null Any.
			this@AnalyticsAppOpenedInformation.dalledorPremiumExpirationDate
				?.let { put("dalledor_premium_expiration_date", it) }
			put("og_dna_premium_holder", this@AnalyticsAppOpenedInformation.ogDnaPremiumHolder)
			put("dna_holder", this@AnalyticsAppOpenedInformation.dnaHolder)
			put("wallet_providers", this@AnalyticsAppOpenedInformation.walletProviders)
			// Same rule as the expiration date: a null plan leaves the key absent.
			this@AnalyticsAppOpenedInformation.dalledorPremiumPlan
				?.let { put("dalledor_premium_plan", it) }
			// Each chain name becomes its own key next to the fixed ones, e.g. {"eth" to 1.5} adds
			// eth = 1.5. These entries are written last, so a chain name equal to an earlier key
			// replaces that earlier value.
			this@AnalyticsAppOpenedInformation.connectedWalletsChainBalances.forEach { (chain, balance) ->
				put(chain, balance)
			}
		}
}
