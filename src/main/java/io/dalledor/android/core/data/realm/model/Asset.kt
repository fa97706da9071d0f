/*
 * Holds an asset stored in Realm and read from JSON by Gson, keyed by assetCode, with its price
 * and per-chain implementations. Chain lookups take the first implementation whose chainId equals
 * the given slug. Equality and hashing use only assetCode.
 */
package io.dalledor.android.core.data.realm.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Each alternate name lets Gson also read the snake_case key for that field.
 */
open class Asset(
        var name: String = "",
        var symbol: String = "",
        @SerializedName(value = "assetCode", alternate = ["asset_code"])
        @PrimaryKey
        var assetCode: String = "",
        @SerializedName(value = "decimal", alternate = ["decimals"])
        var decimal: Int = 0,
        @SerializedName(value = "iconUrl", alternate = ["icon_url"])
        var iconUrl: String? = null,
        var price: Price? = Price(),
        var type: String? = null,
        @SerializedName(value = "isVerified", alternate = ["is_verified"])
        var isVerified: Boolean = true,
        var implementations: RealmList<AssetImplementation> = RealmList()
) : RealmObject() {

    /**
     * A missing price reads as zero instead of null.
     */
    val priceValue: Double
        get() = price?.value ?: 0.0

    fun getRelativeChange24h(): Double {
        return price?.relativeChange ?: 0.0
    }

    /**
     * A chain's native coin has no contract address on any chain it is implemented on.
     */
    val isNative: Boolean
        get() = implementations.all { it.address.isNullOrBlank() }

    fun doesExistOnChain(chainSlug: String): Boolean {
        return implementations.any { it.chainId == chainSlug }
    }

    /**
     * With no matching implementation, the asset-level decimal is returned.
     */
    fun decimalFor(chainSlug: String): Int {
        return implementations.firstOrNull { it.chainId == chainSlug }?.decimal ?: decimal
    }

    /**
     * Null both when no implementation matches and when the match has no address.
     */
    fun addressFor(chainSlug: String): String? {
        return implementations.firstOrNull { it.chainId == chainSlug }?.address
    }

    /**
     * Folds each character code into a Long as result*31+code, then truncates to Int, so equal
     * assetCodes hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        var result = 98764321261L
        assetCode.forEach { c ->
            result = 31 * result + c.code
        }
        return result.toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals an Asset.
        if (javaClass != other?.javaClass) return false

        val asset = other as Asset

        if (assetCode != asset.assetCode) return false

        return true
    }
}
