/*
 * Realm record of a fee that keeps asset and quantity as strings and rebuilds the typed asset,
 * BigDecimal amount and fiat values from them on every access.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.dalledor.android.core.data.realm.mappers.mapToTransferAssetDB
import java.math.BigDecimal
import java.math.RoundingMode

open class FeeDB(
    @PrimaryKey
    var id: String,
    var _asset: String,
    var _quantity: String,
    var price: Double?
) : RealmObject() {
    val asset: TransferAssetDB
        get() = _asset.mapToTransferAssetDB()

    val quantity: BigDecimal
        get() = BigDecimal(_quantity)

    val normalizedValue: BigDecimal
        get() = quantity.divide(BigDecimal(Math.pow(10.0, 18.0)))

    constructor() : this("", "", "0.0", null)

    fun getValueFiat(chainSlug: String): Double? =
        price?.run {
            getNormalizedValue(chainSlug) * BigDecimal(this)
        }?.toDouble()

    val priceValue: Double
        get() = (normalizedValue * BigDecimal(price ?: 0.0)).toDouble()

    fun getNormalizedValue(chainSlug: String): BigDecimal =
        quantity.divide(BigDecimal.TEN.pow(asset.token!!.decimalFor(chainSlug)), 18, RoundingMode.HALF_EVEN)
}
