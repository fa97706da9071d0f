/*
 * Gson-mapped total plus an itemised list; nothing here checks that item amounts sum to the total.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class RetroBreakdown(
    @SerializedName("total")
    val total: Int,
    @SerializedName("breakdown")
    val breakdown: List<RetroBreakdownItem>,
)
