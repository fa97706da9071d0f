/*
 * Gson model of a form error: an integer code, an optional message and an optional integer hint.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName

data class FormErrorResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("hint")
    val hint: Int?
)
