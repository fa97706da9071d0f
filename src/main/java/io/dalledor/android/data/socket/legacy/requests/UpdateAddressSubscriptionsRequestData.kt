/*
 * Groups the per-address subscription entries with the token sent alongside them.
 */
package io.dalledor.android.data.socket.legacy.requests

data class UpdateAddressSubscriptionsRequestData(
        val addressAndTypesRequestList: List<AddressSubscriptionsRequestData>,
        val token: String
)
