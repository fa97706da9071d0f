/*
 * Turns a chain socket payload into ChainInfoResponse objects when its JSON is an array, keeping
 * only EVM and Solana chains. Any other payload shape yields an empty list.
 */
package io.dalledor.android.domain.chains.net

import com.google.gson.reflect.TypeToken
import io.dalledor.android.core.data.realm.mappers.realmGson
import io.dalledor.android.data.api.socket.SocketTransportObject
import io.dalledor.android.domain.chains.net.response.ChainInfoResponse
import io.dalledor.api.chain.ChainNamespace
import org.json.JSONArray

object ResponseParser {
    fun parseChains(it: SocketTransportObject): List<ChainInfoResponse> {
        return if (it.json is JSONArray) {
            // The TypeToken keeps the List element type, so Gson builds ChainInfoResponse items
            // instead of generic maps.
            val type = object : TypeToken<List<ChainInfoResponse>>() {}.type
            val parsed = realmGson.fromJson<List<ChainInfoResponse>>(it.json.toString(), type)
            parsed.filter {
                it.chainNamespace == ChainNamespace.EVM || it.chainNamespace == ChainNamespace.SOLANA
            }
        } else {
            emptyList()
        }
    }
}
