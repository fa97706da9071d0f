/*
 * Mutable paging state read from the JSON keys currentPage, perPage, count, hasMorePages and
 * lastItem; page and total implement IPagination.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

class Pagination(
    @SerializedName("currentPage")
    override var page: Int,

    @SerializedName("perPage")
    var by: Int,

    @SerializedName("count")
    override var total: Int,

    @SerializedName("hasMorePages")
    var hasMorePages: Boolean = true,

    @SerializedName("lastItem")
    var lastItem: Int = 50

) : IPagination
