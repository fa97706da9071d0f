/*
 * Bundles the NFT list's price type, sorting, grouping and compact-collections flag.
 */
package io.dalledor.android.data.prefs.models

data class NftListSettingsEntity(
    val nftPriceType: NFTPriceType,
    val sorting: NftSorting,
    val grouping: NftGrouping,
    val areCollectionsCompact: Boolean
)
