/*
 * Defines five wallet section constants that carry no data or behaviour of their own.
 */
package io.dalledor.android.core.data.model

enum class WalletSection {
    TotalValue, AssetList, History, Chart, NFT
}
