/*
 * Gson deserializer that produces ImplementationsApiModel, turning each entry's key into chainSlug
 * and copying its address and decimals; any failure while reading the entries yields an empty
 * list, not an error.
 */
package io.dalledor.android.data.tokens.net

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.dalledor.android.data.zpi.net.response.tokens.ImplementationApiModel
import io.dalledor.android.data.zpi.net.response.tokens.ImplementationsApiModel
import java.lang.reflect.Type

// The response is an object keyed by chain slug; it is read as a map and flattened into a list.
@Suppress("ForbiddenVoid")
internal class TokenImplementationsDeserializer : JsonDeserializer<ImplementationsApiModel> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ImplementationsApiModel {
        // asJsonObject throws when the element is not an object, and it sits outside the try, so
        // such input still fails deserialization.
        val jsonTreeObject = json.asJsonObject

        return try {
            val result: HashMap<String, ChainImplementation> = context.deserialize(
                jsonTreeObject,
                object : TypeToken<java.util.HashMap<String, ChainImplementation>>() {}.getType(),
            )

            // HashMap iteration order is not defined, so the chain order in the resulting list
            // need not match the JSON.
            ImplementationsApiModel(result.entries.map {
                ImplementationApiModel(
                    address = it.value.address,
                    chainSlug = it.key,
                    decimal = it.value.decimals,
                )
            })
        } catch (e: Exception) {
            ImplementationsApiModel(emptyList())
        }
    }

    internal class ChainImplementation(val address: String, val decimals: Int)
}
