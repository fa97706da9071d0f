/*
 * Holds one address and the notification type names requested for it.
 */
package io.dalledor.android.data.socket.legacy.requests

data class AddressSubscriptionsRequestData(
        val address: String,
        val notificationTypes: List<String>
)
