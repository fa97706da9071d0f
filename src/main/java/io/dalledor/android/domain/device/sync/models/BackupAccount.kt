/*
 * A Gson-serialized account record: address, optional provider, user-defined name, a flag for
 * inclusion in the summary, and its event-notification subscriptions.
 */
package io.dalledor.android.domain.device.sync.models

import com.google.gson.annotations.SerializedName

data class BackupAccount(
    @SerializedName("address")
    val address: String,
    @SerializedName("isInSummary")
    val isInSummary: Boolean,
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("userDefinedName")
    val userDefinedName: String,
    @SerializedName("eventsNotificationSubscriptionList")
    val eventsNotificationSubscriptionList: List<String>
)
