/*
 * Gson model of the eligibility reply: a flag and an optional eta.
 */
package io.dalledor.android.domain.paymaster.trx.net.response

import com.google.gson.annotations.SerializedName

data class PaymasterEligibleResponse(
    @SerializedName("eligible") val isEligible: Boolean,
    @SerializedName("eta") val eta: Long?,
)
