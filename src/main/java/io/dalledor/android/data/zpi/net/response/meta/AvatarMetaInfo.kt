/*
 * Gson maps one JSON boolean, onboarded, into this immutable value.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class AvatarMetaInfo(
    @SerializedName("onboarded") val onboarded: Boolean
)
