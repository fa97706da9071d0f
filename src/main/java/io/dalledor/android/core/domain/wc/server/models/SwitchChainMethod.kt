/*
 * Pulls the target chain id out of a raw chain-switch JSON-RPC payload. It parses the text and
 * takes the first object in the params array. It then hands that object's chainId string to the
 * hex converter and returns the result as a Long.
 */
package io.dalledor.android.core.domain.wc.server.models

import io.dalledor.utils.converters.LongConverter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SwitchChainMethod {

    // Reads the hex chain id from the first params entry; null when absent or unparsable
    @Throws(JSONException::class)
    fun chainIdFrom(data: String): Long? {
        return try {
            val jsonObject = JSONObject(data)
            jsonObject.optString("wallet_switchEthereumChain") ?: jsonObject.optString("wallet_updateChain") ?: return null
            val params: JSONArray = jsonObject.optJSONArray("params") ?: return null
            // Only element 0 is read, so an empty array or a non-object first entry gives null.
            val paramsData = params.optJSONObject(0) ?: return null
            val chainId = paramsData.optString("chainId") ?: return null
            LongConverter.hexStrAsLong(chainId)
        } catch (ignored: RuntimeException) {
            null
        }
    }
}
