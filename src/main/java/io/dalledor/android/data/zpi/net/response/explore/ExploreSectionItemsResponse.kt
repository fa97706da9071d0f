/*
 * Pairs a section's items under data with optional meta, which holds the pagination cursor.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class ExploreSectionItemsResponse(
    @SerializedName("data") val data: DalledorExploreSection,
    @SerializedName("meta") val meta: ExploreSectionItemsMeta?
)
