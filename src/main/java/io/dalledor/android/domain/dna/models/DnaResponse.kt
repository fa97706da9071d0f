/*
 * Models a DNA call outcome as a Success with a nullable JSON "report", or a Failure reason.
 */
package io.dalledor.android.domain.dna.models

import com.google.gson.annotations.SerializedName

sealed class DnaResponse {
    data class Success(@SerializedName("report") val report: String?) : DnaResponse()
    data class Failure(val reason: String) : DnaResponse()
}
