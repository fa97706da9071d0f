/*
 * Gson-mapped premium status, where the presence of a plan decides premium and a blank expiry
 * marks it lifetime.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class PremiumResponse(
    @SerializedName("expirationTime")
    val expirationTime: String?,
    @SerializedName("plan")
    val plan: String?,
    @SerializedName("features")
    val features: Map<String, Boolean?>?,
) {
    val isPremium: Boolean
        get() = plan != null
    /**
     * A plan with a null or blank expirationTime counts as lifetime.
     */
    val isPremiumLifetime: Boolean
        get() = plan != null && expirationTime.isNullOrBlank()
}
