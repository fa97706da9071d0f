/*
 * Builds an Asset from a JSON object that may use either snake_case or camelCase keys for the
 * asset code, icon URL and verified flag, and either "decimals" or "decimal" for precision. JSON
 * nulls become "" for name and symbol and null for the optional fields. A present price is
 * deserialized through the context and given the asset code as its id. Implementations come either
 * as an object keyed by chain name or as an array, and are appended to the asset after it is
 * built.
 */
package io.dalledor.android.core.data.model.net

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetImplementation
import io.dalledor.android.core.data.realm.model.Price

import java.lang.reflect.Type

class AssetDeserializer : JsonDeserializer<Asset> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Asset {

        val jsonObject = json.asJsonObject
        // The snake_case or plural key wins when both are present; otherwise the fallback key is
        // read even if it is absent too.
        val parseDecimal = when {
            jsonObject.has("decimals") -> "decimals"
            else -> "decimal"
        }

        val assetCodeKeyName = when {
            jsonObject.has("asset_code") -> "asset_code"
            else -> "assetCode"
        }

        val iconUrlKeyName = when {
            jsonObject.has("icon_url") -> "icon_url"
            else -> "iconUrl"
        }

        val isVerifiedKeyName = when {
            jsonObject.has("is_verified") -> "is_verified"
            else -> "isVerified"
        }

        val name = if (jsonObject["name"].isJsonNull) "" else jsonObject["name"].asString
        val symbol = if (jsonObject["symbol"].isJsonNull) "" else jsonObject["symbol"].asString
        val assetCode = jsonObject[assetCodeKeyName].asString
        val decimals = jsonObject[parseDecimal].asInt
        val iconUrl = if (jsonObject[iconUrlKeyName].isJsonNull) null else jsonObject[iconUrlKeyName].asString
        val price = if (jsonObject["price"].isJsonNull) null else context.deserialize<Price>(
                jsonObject.getAsJsonObject("price"), Price::class.java).apply {
            // Ties the price record to its asset by reusing the asset code as the price id.
            id = jsonObject[assetCodeKeyName].asString
        }
        val type = if (jsonObject["type"].isJsonNull) null else jsonObject["type"].asString
        val isVerified = jsonObject[isVerifiedKeyName].asBoolean

        val asset = Asset(name, symbol, assetCode, decimals, iconUrl, price, type, isVerified)

        // A JSON element is never both object and array, so at most one flag holds; a missing,
        // null or primitive value yields an empty list.
        val isLegacyFormat = jsonObject.has("implementations") && !jsonObject["implementations"].isJsonNull && jsonObject["implementations"].isJsonObject
        val isNewFormat = jsonObject.has("implementations") && !jsonObject["implementations"].isJsonNull && jsonObject["implementations"].isJsonArray

        val implementations: List<AssetImplementation> = when {
            isLegacyFormat -> {
                // For example, {"eth": {"address": "a", "decimals": 18}} becomes
                // AssetImplementation(assetCode, "eth", "a", 18).
                context.deserialize<HashMap<String, ChainImplementation>>(jsonObject["implementations"],
                        object : TypeToken<HashMap<String, ChainImplementation>>() {}.type).entries.map { entry ->
                    AssetImplementation(asset.assetCode, entry.key, entry.value.address, entry.value.decimals)
                }
            }
            isNewFormat -> {
                // A fresh Gson has none of the adapters registered with the calling context.
                val gson = Gson()
                jsonObject.getAsJsonArray("implementations").map { element ->
                    gson.fromJson(element.asJsonObject, AssetImplementation::class.java)
                }.toList()
            }
            else -> emptyList()
        }

        // Filled after construction because the legacy branch reads asset.assetCode.
        asset.implementations.addAll(implementations)

        return asset
    }
}

/**
 * Can have both address and no address, depending on the format
 */
private class ChainImplementation(val address: String?, val decimals: Int)
