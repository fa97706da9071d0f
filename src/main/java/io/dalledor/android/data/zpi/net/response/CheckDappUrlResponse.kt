/*
 * Gson model of a dApp URL check: a status string plus optional data holding a malicious score and
 * an isMalicious flag.
 */
package io.dalledor.android.data.zpi.net.response

import com.google.gson.annotations.SerializedName

data class CheckDappUrlResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: DomainCheckResponse?,
) {
    data class DomainCheckFlagsResponse(
        @SerializedName("isMalicious") val isMalicious: Boolean
    )

    data class DomainCheckResponse(
        @SerializedName("maliciousScore") val maliciousScore: Double,
        @SerializedName("flags") val flags: DomainCheckFlagsResponse,
    )
}
