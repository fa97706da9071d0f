/*
 * Sort orders for NFTs, either by time (newest, oldest) or by price.
 */
package io.dalledor.android.data.prefs.models

enum class NftSorting {
    NEWEST_FIRST,
    OLDEST_FIRST,
    CHEAPEST_FIRST,
    DEAREST_FIRST
}
