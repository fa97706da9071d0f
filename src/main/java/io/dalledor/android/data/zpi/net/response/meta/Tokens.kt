/*
 * Gson-mapped token record whose two premium checks read the optional premium object.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class Tokens(
    @SerializedName("generation") val generation: String,
    @SerializedName("id") val id: String,
    @SerializedName("premium") val premium: PremiumResponse?
) {
    fun isPremium(): Boolean {
        // A missing premium object yields false rather than null.
        return premium?.isPremium ?: false
    }

    fun isPremiumLifetime(): Boolean {
        return premium?.isPremiumLifetime ?: false
    }
}
