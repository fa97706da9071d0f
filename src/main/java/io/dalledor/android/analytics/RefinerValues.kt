/*
 * Collects what RefinerValues singles out: user-trait keys, a list of screen names from
 * AnalyticsParamValues, a list of event names from AnalyticsEventName, and three wallet-origin
 * tags. The lists are read-only and are built once, when the object is first accessed.
 */
package io.dalledor.android.analytics

import io.dalledor.android.analytics.constants.AnalyticsEventName

object RefinerValues {
    object UserTraitsNames {
        const val HAS_DALLEDOR_WALLET = "HasDalledorWallet"
        const val HAS_HW_WALLET = "HasHWWallet"
        const val HAS_CONNECTED_WALLET = "HasConnectedWallet"

        /**
         * Three of the five keys come from the constants above; the last two are bare literals
         * with no named constant.
         */
        val userTraitsFields = listOf(
            HAS_DALLEDOR_WALLET,
            HAS_HW_WALLET,
            HAS_CONNECTED_WALLET,
            "app_version",
            "app_version_code")
    }

    val screenViews = listOf(
        AnalyticsParamValues.MY_LIST,
        AnalyticsParamValues.WATCHLIST,
        AnalyticsParamValues.SUMMARY,
        AnalyticsParamValues.EXPLORE,
        AnalyticsParamValues.HISTORY,
        AnalyticsParamValues.PERKS,
        AnalyticsParamValues.OVERVIEW,
        AnalyticsParamValues.ALL_WALLETS,
        AnalyticsParamValues.NFT,
    )

    val events = listOf(
        AnalyticsEventName.SIGNED_TRANSACTION,
        AnalyticsEventName.SIGNED_MESSAGE,
        AnalyticsEventName.BACKUP_RESTORED,
        AnalyticsEventName.ADDED_WALLET,
    )

    /**
     * These three have the same text as the _META constants in AnalyticsParamValues.
     */
    const val CREATED_WALLET = "created"
    const val IMPORTED_WALLET_SEED_PHRASE = "imported_seed_phrase"
    const val IMPORTED_WALLET_KEY = "imported_private_key"
}
