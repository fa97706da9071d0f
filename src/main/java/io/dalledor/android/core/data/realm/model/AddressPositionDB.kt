/*
 * Stores one position at an owner address as a Realm object, with Gson field names set through
 * SerializedName. The constructor takes plain parameters, which the init block copies into the
 * persisted fields. The raw quantity string becomes the scaled quantity, which normalizedValue
 * divides by the asset's decimals. valueFiat and the asset's 24-hour change produce todayReturn.
 * Equality and the loaded-object hash depend only on id.
 */
package io.dalledor.android.core.data.realm.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.random.Random

open class AddressPositionDB(
    id: String = "",
    asset: Asset? = Asset(),
    _quantity: String? = null,
    protocolName: String? = null,
    name: String = "",
    parentId: String? = null,
    dApp: DApp? = null,
    includedInChart: Boolean = false,
    chainSlug: String = "",
    type: String = "",
    apy: Double? = null,
    positionId: String = "",
    isDisplayable: Boolean = true,
    chainInfoShort: ChainInfoShortDB? = null,
    valueFiat: Double = 0.0,
    ownerAddress: String = ""
) : RealmObject() {
    @PrimaryKey
    @SerializedName("primaryId")
    var id: String = ""
    var asset: Asset? = null

    @SerializedName("quantity")
    var _quantity: String? = null
    /**
     * A null raw quantity reads as zero, and a non-numeric string throws NumberFormatException.
     */
    val quantity: BigDecimal
        get() = BigDecimal(_quantity ?: "0")

    @SerializedName("protocol")
    var protocolName: String? = null
    var name: String = ""

    @SerializedName("parent_id")
    var parentId: String? = null

    @SerializedName("dapp")
    var dApp: DApp? = null

    @SerializedName("included_in_chart")
    var includedInChart = false

    @SerializedName("chain")
    var chainSlug: String = ""
    var type: String = ""
    var apy: Double? = null
    var valueFiat = 0.0

    @SerializedName("id")
    var positionId: String = ""

    @SerializedName("is_displayable")
    var isDisplayable: Boolean = false
    var chainInfoShort: ChainInfoShortDB? = null
    var ownerAddress: String = ""
    /**
     * Divides by 10 to the power of the asset's decimals for this chain, or 18 when unknown,
     * keeping 18 fractional digits; for example, quantity 1500000 with 6 decimals gives 1.5.
     */
    val normalizedValue: BigDecimal
        get() {
            val fungibleInfo = asset
            return quantity.divide(
                BigDecimal(Math.pow(10.0, fungibleInfo?.decimalFor(chainSlug)?.toDouble() ?: 18.0)),
                18,
                RoundingMode.HALF_EVEN
            )
        }

    fun isPriceAvailable(): Boolean =
        asset?.price != null

    val valueFiatBigDecimal: BigDecimal
        get() = BigDecimal(valueFiat.toString())

    val todayReturn: Double
        get() {
            val fungibleInfo = asset
            val change24h = fungibleInfo?.getRelativeChange24h() ?: 0.0

            // For a 25 percent change, x is 0.25 and the earlier price is 0.8 of today's, so a
            // valueFiat of 100 gives a return of 20.
            val x = change24h / 100
            val originalPrice = 1 / (1 + x)
            val estimate24hPrice = 1 - originalPrice

            return valueFiatBigDecimal.toDouble() * estimate24hPrice
        }

    /**
     * This runs after the field initializers above, so the constructor values replace their
     * defaults.
     */
    init {
        this.id = id
        this.asset = asset
        this._quantity = _quantity
        this.protocolName = protocolName
        this.name = name
        this.parentId = parentId
        this.dApp = dApp
        this.includedInChart = includedInChart
        this.chainSlug = chainSlug
        this.type = type
        this.apy = apy
        this.positionId = positionId
        this.isDisplayable = isDisplayable
        this.chainInfoShort = chainInfoShort
        this.valueFiat = valueFiat
        this.ownerAddress = ownerAddress
    }

    override fun hashCode(): Int {
        // Folds each id character into a Long with multiplier 31, then truncates to Int, so equal
        // ids give equal hashes, as equals requires.
        if (isLoaded && isValid) {
            var hash = 98764321261
            val idLength = id.length
            val idChar = id.toCharArray()
            for (i in 0 until idLength) {
                hash = hash * 31 + idChar[i].code
            }
            return (hash).toInt()
        }
        return Random(Date().time).nextLong().toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AddressPositionDB

        if (id != other.id) return false

        return true
    }
}
