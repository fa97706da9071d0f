/*
 * Holds the last_id and last_timestamp of the last history item, both required strings.
 */
package io.dalledor.android.data.socket.legacy.model

import com.google.gson.annotations.SerializedName

data class HistoryActionsCursor(
    @SerializedName("last_id")
    val lastId: String,
    @SerializedName("last_timestamp")
    val lastTimestamp: String
)
