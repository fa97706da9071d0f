/*
 * One decoded dapps_list entry: a dapp's title, URL and icon URL.
 */
package io.dalledor.android.data.remote.config.models

import kotlinx.serialization.Serializable

@Serializable
data class DAppPermissionResponse(
    val title: String,
    val url: String,
    val iconUrl: String,
)
