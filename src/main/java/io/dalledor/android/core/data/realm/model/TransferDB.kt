/*
 * A Realm row for one transfer. The asset is a serialized string that is parsed again on every
 * getAsset call. Fiat value is the raw quantity scaled by the token's chain decimals, times the
 * stored price.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.dalledor.android.core.data.realm.mappers.mapToTransferAssetDB
import java.math.BigDecimal
import java.math.RoundingMode

open class TransferDB : RealmObject {
  @PrimaryKey
  var id: String
  var _asset: String
  var _quantity: String? = null
  var price: Double? = null
  var address: String? = null

  constructor(
    id: String,
    _asset: String,
    _quantity: String?,
    price: Double?,
    address: String?,
  ) {
    this.id = id
    this._asset = _asset
    this._quantity = _quantity
    this.price = price
    this.address = address
  }

  constructor() {
    this.id = ""
    this._asset = ""
    this._quantity = "0.0"
    this.price = null
    this.address = null
  }

  fun getAsset(): TransferAssetDB = _asset.mapToTransferAssetDB()
  fun isNFT(): Boolean = getAsset().isNFT()
  fun isToken(): Boolean = getAsset().isToken()
  /**
   * A null quantity counts as zero; a non-numeric string throws NumberFormatException.
   */
  fun getQuantity(): BigDecimal = BigDecimal(_quantity ?: "0.0")

  fun getPriceValueFiat(chainSlug: String?): Double? {
    val price = price
    return if (price != null && chainSlug != null) {
      // Example: quantity 1500000, 6 decimals and price 2.0 give 1.5 × 2.0 = 3.0.
      getPriceNormalizedValue(chainSlug).multiply(BigDecimal(price.toString())).toDouble()
    } else {
      null
    }
  }

  // Raw quantity scaled down by the token's decimals on the given chain
  fun getPriceNormalizedValue(chainSlug: String): BigDecimal {
    // Without a token, as for an NFT, this is zero, so the fiat value is 0.0 rather than null.
    return getAsset().token?.let {
      getQuantity().divide(
        BigDecimal.TEN.pow(it.decimalFor(chainSlug)),
        18,
        RoundingMode.HALF_EVEN
      )
    } ?: BigDecimal.ZERO
  }

}
