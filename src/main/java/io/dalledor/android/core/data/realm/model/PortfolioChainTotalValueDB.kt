/*
 * Realm row holding one chain's total value within an owner's portfolio.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PortfolioChainTotalValueDB(
    @PrimaryKey
    var id: String = "",
    var ownerAddress: String = "",
    var chainSlug: String = "",
    var value: Double = 0.0,
) : RealmObject() {

    /**
     * Builds the id by plain concatenation, so owner "ab" with chain "eth" gives id "abeth".
     */
    constructor(ownerAddress: String, chainSlug: String, value: Double) : this(
        ownerAddress + chainSlug,
        ownerAddress,
        chainSlug,
        value,
    )
}
