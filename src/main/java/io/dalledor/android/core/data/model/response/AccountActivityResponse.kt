/*
 * Gson model telling whether one address is active.
 */
package io.dalledor.android.core.data.model.response

import com.google.gson.annotations.SerializedName

class AccountActivityResponse(
    @SerializedName("address")
    val address: String,
    @SerializedName("active")
    val active: Boolean,
)
