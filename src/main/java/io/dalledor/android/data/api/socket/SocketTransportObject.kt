/*
 * Carries one socket message: its request id, event kind, payload and metadata object.
 */
package io.dalledor.android.data.api.socket

import org.json.JSONObject

data class SocketTransportObject(
    val requestId: String,
    val event: SocketTypes.Event,
    val json: Any,
    val meta: JSONObject,
)
