/*
 * Holds one asset movement within a transaction as raw fields (amount string in the asset's
 * smallest unit, direction text, from and to addresses, optional price) and derives display values
 * from them on every read. The raw amount feeds value, which normalizedValue scales by the asset's
 * decimals for the chain, and that scaled amount feeds both quantity and valueFiat. The companion
 * toJson serializes a list of these with Gson, writing nulls explicitly and skipping fields
 * declared on RealmObject itself.
 */
package io.dalledor.android.core.data.model.entity

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.core.extensions.formatQuantity

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.pow

class TransactionChangeLegacy(

    var asset: Asset,

    @SerializedName("value")
    var _value: String = "",

    @SerializedName("direction")
    var mDirection: String,

    @SerializedName("address_from")
    var _from: String? = "",

    @SerializedName("address_to")
    var _to: String? = "",

    @SerializedName("nft_asset")
    var nftAsset: NFTAsset? = null,

    var price: Double? = null,

    var chainSlug: String? = "ethereum"
) {

    /**
     * The counterparty shown: the sender for a received change, the recipient for a sent one, and
     * an empty string for any other direction, a null direction or a null address.
     */
    val title: String
        get() = when {
            direction == TransactionDirection.RECEIVED && _from != null -> _from!!
            direction == TransactionDirection.SENT && _to != null -> _to!!
            else -> ""
        }

    /**
     * Substitutes 0.0 for a missing price, unlike valueFiat, which stays null without a price.
     */
    val priceValue: Double
        get() = price ?: 0.0

    val direction: TransactionDirection?
        get() = TransactionDirection.fromValue(mDirection)

    val isSent: Boolean
        get() = direction == TransactionDirection.SENT

    /**
     * _value must be numeric text, because BigDecimal(String) throws NumberFormatException on the
     * empty default or any non-number, and value, normalizedValue, quantity and valueFiat all go
     * through here.
     */
    val value: BigDecimal
        get() = BigDecimal(_value)

    /**
     * Converts the scaled amount to Double before formatting, so digits beyond Double precision do
     * not reach the text.
     */
    val quantity: String
        get() = normalizedValue.toDouble().formatQuantity(1)

    /**
     * Returns null without a price, otherwise the scaled amount times the price, e.g. 1.5 units at
     * 2000.0 gives 3000.0.
     */
    val valueFiat: Double?
        get() = price?.let { normalizedValue.multiply(BigDecimal(it)).toDouble() }

    /**
     * Divides the raw amount by 10^decimals for the chain, using "ethereum" when chainSlug is
     * null, at scale 18 with HALF_EVEN rounding, e.g. "1500000000000000000" with 18 decimals gives
     * 1.5.
     */
    val normalizedValue: BigDecimal
        get() = value.divide(
            BigDecimal(
                10.0.pow(
                    asset.decimalFor(chainSlug ?: "ethereum")
                )
            ), 18, RoundingMode.HALF_EVEN
        )

    companion object {

        fun toJson(transactionChanges: List<TransactionChangeLegacy>): String? {
            return GsonBuilder()
                .serializeNulls()
                .setExclusionStrategies(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        // Only fields declared directly on RealmObject are skipped; fields of its
                        // subclasses such as Asset are still written.
                        return f.declaringClass == RealmObject::class.java
                    }

                    // No whole type is excluded, so nested objects are serialized in full apart
                    // from the skipped fields.
                    override fun shouldSkipClass(clazz: Class<*>): Boolean {
                        return false
                    }
                })
                .create()
                .toJson(transactionChanges)
        }

    }

}
