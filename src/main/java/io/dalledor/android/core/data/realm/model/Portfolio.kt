/*
 * Realm object caching one address's portfolio totals as doubles that all default to 0.0. It also
 * holds a per-chain breakdown as a list of PortfolioChainTotalValueDB rows.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Portfolio(
    @PrimaryKey var address: String = "",
    var absoluteChange: Double = 0.0,
    var relativeChange: Double = 0.0,
    var value: Double = 0.0,
    var deposited: Double = 0.0,
    var borrowed: Double = 0.0,
    var otherDapps: Double = 0.0,
    var assetsValue: Double = 0.0,
    var stackedValue: Double = 0.0,
    var chainTotalValues: RealmList<PortfolioChainTotalValueDB> = RealmList(),
) : RealmObject()
