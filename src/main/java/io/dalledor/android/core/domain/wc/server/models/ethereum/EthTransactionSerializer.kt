package io.dalledor.android.core.domain.wc.server.models.ethereum

import com.github.salomonbrys.kotson.jsonDeserializer

/**
 * Reads the params of a transaction request: only the JSON objects of the array are transactions,
 * other entries (such as a trailing block tag) are skipped.
 */
val ethTransactionSerializer = jsonDeserializer<List<WCEthereumTransaction>> { arguments ->
    arguments.json.asJsonArray
        .filter { it.isJsonObject }
        .map { arguments.context.deserialize<WCEthereumTransaction>(it, WCEthereumTransaction::class.java) }
}
