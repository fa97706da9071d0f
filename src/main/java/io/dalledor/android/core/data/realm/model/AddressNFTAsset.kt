/*
 * Realm record of an NFT holding, keyed by asset code plus owner address, that turns the raw
 * amount string into a quantity scaled by the asset's decimals.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

open class AddressNFTAsset(
    var internalId: String = "",
    var amount: String = "",
    var displayedOnChart: Boolean = false,
    var standard: String = "",
    var section: String = "",
    internal var mAsset: NFTAsset? = NFTAsset(),
    var value: Double? = null,
    var order: Long = 0L
) : RealmObject() {
    @PrimaryKey
    var id: String = ""

    /**
     * Setting the owner also rebuilds the id, so the asset must be set first; asset code ABC with
     * owner 0x1 gives id ABC0x1.
     */
    var ownerAddress: String = ""
        set(value) {
            id = getAsset().assetCode + value
            field = value
        }

    fun getQuantity(): BigDecimal {
        val amountNormalized = if (amount.isBlank()) "0" else amount
        return BigDecimal(amountNormalized)
    }

    fun getNormalizedValue(): BigDecimal {
        // Divides by 10^decimal at scale 18 with half-even rounding: amount 1500 with decimal 3
        // gives 1.5.
        return getQuantity().divide(
            BigDecimal(10.0.pow(getAsset().decimal)),
            18,
            RoundingMode.HALF_EVEN,
        )
    }

    fun getAsset(): NFTAsset {
        return mAsset!!
    }

    fun updateNFTAsset(nftAsset: NFTAsset) {
        this.mAsset = nftAsset
    }
}
