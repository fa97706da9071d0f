/*
 * Gson-mapped single breakdown line: title, subtitle and integer amount, all declared as non-null
 * types.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class RetroBreakdownItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("amount")
    val amount: Int,
)
