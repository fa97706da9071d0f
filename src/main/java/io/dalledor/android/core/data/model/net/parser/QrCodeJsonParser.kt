/*
 * Converts account lists to and from a JSON array of name and address objects, sharing one lazily
 * built Gson and one list type token.
 */
package io.dalledor.android.core.data.model.net.parser

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressEntityFactory
import javax.inject.Inject

class QrCodeJsonParser @Inject constructor() {
    private val listType = object : TypeToken<List<QrCodeJsonType>>() {}.type
    private val jsonParser by lazy {
        Gson()
    }

    @Throws(JsonSyntaxException::class)
    fun parseAddresses(jsonArray: String): List<AccountEntity> {
        // A null result from Gson, such as for empty input, fails the !!, and entries the factory
        // maps to null are dropped.
        return jsonParser.fromJson<List<QrCodeJsonType>>(jsonArray, listType)!!.mapNotNull {
            AddressEntityFactory.createAddressEntity(
                it.address
            )
        }
    }

    fun encodeAddresses(addressList: List<AccountEntity>): String {
        val list = addressList.map {
            // Parsing reads back only the address, so displayName is not restored.
            QrCodeJsonType(it.displayName, it.address)
        }
        return jsonParser.toJson(list, listType)
    }

    private data class QrCodeJsonType(
        var name: String,
        var address: String
    )
}
