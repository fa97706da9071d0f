/*
 * Gson-mapped explore payload holding its list of sections, declared non-null.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorExploreData(
    @SerializedName("sections")
    val sections: List<DalledorExploreSection>
)
