/*
 * Holds display and market data for one asset in Realm: title, supply figures, gradient colors,
 * relative changes over several periods and tags. It embeds an Asset, a new empty one by default,
 * and reads website links from the optional additional info.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class AssetInfo(
        @Index @PrimaryKey var id: String = "",
        var title: String = "",
        var subtitle: String? = null,
        var asset: Asset? = Asset(),
        var tagline: String? = "",
        var totalSupply: Double? = null,
        var marketCap: Double? = null,
        var gradientStartColor: String = "",
        var gradientEndColor: String = "",
        var relativeChange1d: Double? = null,
        var relativeChange1m: Double? = null,
        var relativeChange3m: Double? = null,
        var relativeChange1y: Double? = null,
        var additionalAssetInfo: AdditionalAssetInfo? = null,
        var tags: RealmList<String> = RealmList(),
        var circulatingSupply: Double? = null
) : RealmObject() {

    /**
     * Empty when additional info or its sites are null.
     */
    val websites: List<WebsiteInfo>
        get() = additionalAssetInfo?.sites ?: emptyList()
}
