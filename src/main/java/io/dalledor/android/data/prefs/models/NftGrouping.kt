/*
 * Options for grouping NFTs: no grouping, or grouped by contract.
 */
package io.dalledor.android.data.prefs.models

enum class NftGrouping {
    NONE,
    BY_CONTRACT
}
