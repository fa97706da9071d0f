/*
 * Stores the NFT list options. The sort price type is a read-write property, getNftListSettings
 * returns a single NftListSettingsEntity, and each setter changes one option.
 */
package io.dalledor.android.data.prefs

import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftListSettingsEntity
import io.dalledor.android.data.prefs.models.NftSorting

interface NftSettingsPreferences {
    var selectedSortNFTType: NFTPriceType

    fun getNftListSettings(): NftListSettingsEntity

    fun setCompactCollections(compact: Boolean)

    fun setNftListGrouping(grouping: NftGrouping)

    fun setNftListSorting(sorting: NftSorting)
}
