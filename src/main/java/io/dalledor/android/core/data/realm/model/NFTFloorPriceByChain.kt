package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NFTFloorPriceByChain(
    var address: String = "",
    var chainId: String = "",
    var value: Double = 0.0,
) : RealmObject() {
    /**
     * Set only in init from constructor arguments; reassigning address or chainId later leaves id
     * stale.
     */
    @PrimaryKey
    var id: String = ""

    init {
        // Primary key combines the address with the chain id
        id = address + chainId
    }
}
