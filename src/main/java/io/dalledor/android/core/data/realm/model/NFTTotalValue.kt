/*
 * Realm record keyed by address that holds an mType string and a list of per-chain floor prices.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NFTTotalValue (
    @PrimaryKey
    var address: String = "",
    var mType: String = "",
    var floorPrices: RealmList<NFTFloorPriceByChain> = RealmList()
) : RealmObject()
