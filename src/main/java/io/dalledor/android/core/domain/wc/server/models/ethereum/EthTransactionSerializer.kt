package io.dalledor.android.core.domain.wc.server.models.ethereum

import com.github.salomonbrys.kotson.jsonSerializer
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Writes a list of transactions as a JSON array of objects holding only the fields that are set, even with a Gson
 * that serializes nulls: a transaction handed on to a node or dapp must not carry `"gasPrice": null` and the like.
 */
val ethTransactionSerializer = jsonSerializer<List<WCEthereumTransaction>> { (transactions, _, context) ->
    JsonArray().apply {
        transactions.forEach { transaction ->
            add(JsonObject().apply {
                context.serialize(transaction).asJsonObject.entrySet()
                    .filterNot { it.value.isJsonNull }
                    .forEach { (name, value) -> add(name, value) }
            })
        }
    }
}
