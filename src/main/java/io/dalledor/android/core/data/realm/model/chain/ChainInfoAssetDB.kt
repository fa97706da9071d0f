/*
 * Realm record describing a token asset, stored under its own internalId key so that a ChainInfoDB
 * can link one as its native or wrapped asset.
 */
package io.dalledor.android.core.data.realm.model.chain

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class ChainInfoAssetDB() : RealmObject() {
    @PrimaryKey
    @Required
    var internalId: String = ""
    var id: String = ""
    var address: String? = null
    @Required
    var name: String? = null
    @Required
    var symbol: String? = null
    /**
     * The default of 18 appears both here and in the constructor, so a record built without
     * decimals keeps 18.
     */
    var decimals: Int = 18

    constructor(
        internalId : String = "",
        id: String = "",
        address: String? = null,
        name: String? = null,
        symbol: String? = null,
        decimals: Int = 18,
    ) : this() {
        this.internalId = internalId
        this.id = id
        this.address = address
        this.name = name
        this.symbol = symbol
        this.decimals = decimals
    }
}
