/*
 * Gson model of section metadata, reached in JSON as pagination.cursor under meta.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class ExploreSectionItemsMeta(
    @SerializedName("pagination") val pagination: Pagination
) {
    /**
     * The cursor is declared non-null, unlike most fields in these models.
     */
    data class Pagination(
        @SerializedName("cursor") val cursor: String
    )
}
