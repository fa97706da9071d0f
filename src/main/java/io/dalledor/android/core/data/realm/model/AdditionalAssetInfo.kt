/*
 * Realm record of extra asset details keyed by id: optional description, volume24 and valuation,
 * linked sites, underlying assets, and a tradable flag.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AdditionalAssetInfo(
    @PrimaryKey var id: String = "",
    var description: String? = null,
    var volume24: Double? = null,
    var sites: RealmList<WebsiteInfo> = RealmList(),
    var underlyingAssets: RealmList<UnderlyingAsset> = RealmList(),
    var isTradable: Boolean = false,
    var fullyDilutedValuation: Double? = null
) : RealmObject()
