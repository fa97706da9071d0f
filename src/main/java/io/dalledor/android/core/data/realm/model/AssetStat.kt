/*
 * Realm record of statistics for one owner address and asset code, keyed by a string id. The
 * snake_case SerializedName keys let Gson fill the numeric fields from JSON. Those fields are
 * nullable Doubles, so a missing value stays null rather than zero.
 */
package io.dalledor.android.core.data.realm.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default because Realm must subclass it and build it
 * with no arguments.
 */
open class AssetStat(
    @PrimaryKey
    var id: String = "",
    var ownerAddress: String = "",
    var assetCode: String = "",
    @SerializedName("total_returned")
    var totalReturned: Double? = null,
    @SerializedName("total_returned_net")
    var totalReturnedNet: Double? = null,
    @SerializedName("total_fee_spent")
    var totalFeeSpent: Double? = null,
    @SerializedName("avg_buy_price")
    var avgBuyPrice: Double? = null,
    @SerializedName("avg_buy_price_net")
    var avgBuyPriceNet: Double? = null,
    @SerializedName("avg_sell_price")
    var avgSellPrice: Double? = null,
    @SerializedName("avg_sell_price_net")
    var avgSellPriceNet: Double? = null,
    @SerializedName("total_returned_change")
    var totalReturnedChange: Double? = null,
) : RealmObject()
