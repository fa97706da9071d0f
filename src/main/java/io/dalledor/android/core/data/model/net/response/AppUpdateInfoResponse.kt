/*
 * Holds an app update description parsed from JSON, with Gson mapping the current_version,
 * download_url and version_code keys onto properties.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

data class AppUpdateInfoResponse(
    val app: String,
    val type: String,
    @SerializedName("current_version") val version: String,
    @SerializedName("download_url") val downloadUrl: String,
    @SerializedName("version_code") val versionCode: Long)
