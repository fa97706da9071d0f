/*
 * Gson-mapped migration payload with balances, non-premium tokens and optional end times; whether
 * it has expired is derived from the end time.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class Migration(
    @SerializedName("balances")
    val feeWaiverBalances: List<FeeWaiverBalance>,
    @SerializedName("non_premium_tokens")
    var nonPremiumTokens: List<NonPremiumToken>,
    @SerializedName("migration_end_time")
    val expirationTime: String?,
    @SerializedName("trial_end_time")
    val trialEndTime: String?,
) {

    /**
     * True whenever migration_end_time is missing, empty or whitespace.
     */
    val isExpired: Boolean
        get() = expirationTime.isNullOrBlank()
}
