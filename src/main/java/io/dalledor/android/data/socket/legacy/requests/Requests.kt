/*
 * Builds socket request JSON with optional scope and payload sections.
 */
package io.dalledor.android.data.socket.legacy.requests

import com.google.gson.Gson
import org.json.JSONObject

object Requests {

    fun buildRequest(scope: List<String> = emptyList(), payload: Map<String, Any?> = mapOf()): JSONObject {
        // Empty scope and payload are left out of the request
        val map = LinkedHashMap<String, Any>()
        if (scope.isNotEmpty()) {
            map["scope"] = scope
        }
        if (payload.isNotEmpty()) {
            map["payload"] = payload
        }
        // Gson turns the map into a JSON string, and that string is parsed into the returned
        // JSONObject.
        return JSONObject(Gson().toJson(map))
    }
}
