/*
 * Persists the NFT list display settings (price type, sorting, grouping and compact collections)
 * in a Preferences DataStore. Each enum is stored as its constant name and parsed back with
 * valueOf, so renaming a constant sends previously saved values to the default. Reads block the
 * caller with runBlocking on the IO dispatcher and take the first emitted snapshot. Writes go
 * through the writeBlocking helper. No call order is required.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import io.dalledor.android.data.prefs.NftSettingsPreferences
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftListSettingsEntity
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class NFTSettingsPreferencesDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : NftSettingsPreferences {
    /**
     * These key strings are the identifiers on disk, so changing one leaves the values saved under
     * the old key unread.
     */
    companion object {
        private val NFT_PRICE_TYPE = stringPreferencesKey("SELECTED_NFT_PRICE_TYPE")
        private val NFT_SORTING = stringPreferencesKey("SELECTED_NFT_SORTING")
        private val NFT_GROUPING = stringPreferencesKey("SELECTED_NFT_GROUPING")
        private val NFT_COMPACT_COLLECTIONS = booleanPreferencesKey("SELECTED_NFT_GROUPING_COMPACT_COLLECTIONS")
    }

    // Stored enum names that are missing or no longer valid fall back to the default value.
    override fun getNftListSettings(): NftListSettingsEntity = NftListSettingsEntity(
        nftPriceType = runBlocking {
            withContext(Dispatchers.IO) {
                // Each field takes its own snapshot with first(), so the three enum values are
                // read one after another rather than together.
                dataStore.data.first()[NFT_PRICE_TYPE]?.let { name ->
                    try {
                        NFTPriceType.valueOf(name)
                    } catch (e: Exception) {
                        NFTPriceType.FLOOR_PRICE
                    }
                } ?: NFTPriceType.FLOOR_PRICE
            }
        },
        sorting = runBlocking {
            withContext(Dispatchers.IO) {
                dataStore.data.first()[NFT_SORTING]?.let { name ->
                    try {
                        // valueOf is case-sensitive and exact, so a stored "dearest_first" or a
                        // removed constant name throws, and the catch returns DEAREST_FIRST.
                        NftSorting.valueOf(name)
                    } catch (e: Exception) {
                        NftSorting.DEAREST_FIRST
                    }
                } ?: NftSorting.DEAREST_FIRST
            }
        },
        grouping = runBlocking {
            withContext(Dispatchers.IO) {
                dataStore.data.first()[NFT_GROUPING]?.let { name ->
                    try {
                        NftGrouping.valueOf(name)
                    } catch (e: Exception) {
                        NftGrouping.BY_CONTRACT
                    }
                } ?: NftGrouping.BY_CONTRACT
            }
        },
        areCollectionsCompact = dataStore.readBlocking(NFT_COMPACT_COLLECTIONS, true)
    )

    /**
     * This getter repeats the price-type parsing in getNftListSettings, so a change to the
     * FLOOR_PRICE default has to be made in both places.
     */
    override var selectedSortNFTType: NFTPriceType
        get() = runBlocking {
            withContext(Dispatchers.IO) {
                dataStore.data.first()[NFT_PRICE_TYPE]?.let { name ->
                    try {
                        NFTPriceType.valueOf(name)
                    } catch (e: Exception) {
                        NFTPriceType.FLOOR_PRICE
                    }
                } ?: NFTPriceType.FLOOR_PRICE
            }
        }
        set(value) {
            // Writing value.name is the format the valueOf parsing above expects to read back.
            dataStore.writeBlocking(NFT_PRICE_TYPE, value.name)
        }

    override fun setCompactCollections(compact: Boolean) {
        dataStore.writeBlocking(NFT_COMPACT_COLLECTIONS, compact)
    }

    override fun setNftListGrouping(grouping: NftGrouping) {
        dataStore.writeBlocking(NFT_GROUPING, grouping.name)
    }

    override fun setNftListSorting(sorting: NftSorting) {
        dataStore.writeBlocking(NFT_SORTING, sorting.name)
    }
}
