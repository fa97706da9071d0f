package io.dalledor.android.data.api.socket

/**
 * A typed socket request whose data() builds the map that is sent.
 */
interface SocketPayload<Scope : SocketScope> {

    val requestId: String

    val scope: Scope

    fun encodePayload(): Map<String, Any>? = null

    fun encodeMeta(): Map<String, Any>? = null

    fun data(): Map<String, Any> {
        // With no encoders and a scope S, this gives {scope:[S], payload:{request_id:r1}} for id
        // r1. request_id overwrites any same key from encodePayload, and meta is left out when
        // encodeMeta is null.
        val result = mutableMapOf<String, Any>("scope" to listOf(scope.rawValue))
        val payload = encodePayload()?.toMutableMap() ?: mutableMapOf()
        payload["request_id"] = requestId
        result["payload"] = payload

        encodeMeta()?.let { result["meta"] = it }

        return result
    }
}
