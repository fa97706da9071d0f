/*
 * Holds total wallet counts and values for analytics, split into private-key, seed-phrase and
 * Dalledor wallets.
 */
package io.dalledor.android.analytics.models

data class AnalyticsWalletInfoEntity(
    val totalValuePrivateKeysWallets: Double,
    val totalValueWalletsWithSeedPhrase: Double,
    val numWalletGroups: Int,
    val numImportedWallets: Int,
    val numWalletsWithPrivateKeys: Int,

    val totalValueDalledorWallets: Double,
    val numDalledorWallets: Int
)
