/*
 * Carries an asset's JSON payload and turns it into an AssetInfo through mapToAssetInfo. Gson
 * annotations map snake_case keys such as relative_changes and market_cap onto properties. The
 * mapping always copies the summary fields. It builds an AdditionalAssetInfo from stats,
 * components and sites only when full info is requested. Calling it also rewrites id with the
 * nested asset code, so the mapping changes the response object itself.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.dalledor.android.core.data.realm.model.AdditionalAssetInfo
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.UnderlyingAsset
import io.dalledor.android.core.data.realm.model.WebsiteInfo

class AssetInfoResponse(
        var id: String = "",
        var title: String = "",
        var subtitle: String? = null,
        var asset: Asset? = Asset(),
        var stats: AssetStat? = null,
        var tagline: String? = "",
        var description: String? = null,
        @SerializedName("relative_changes")
        var relativeChanges: HashMap<String, Double> = HashMap(),
        @SerializedName("total_supply")
        var totalSupply: Double? = null,
        @SerializedName("market_cap")
        var marketCap: Double? = null,
        var gradient_color: HashMap<String, String>? = null,
        @SerializedName("relevant_resources")
        var sites: RealmList<WebsiteInfo> = RealmList(),
        val components: Map<String, UnderlyingAsset>? = null,
        val tags: List<String>? = null,
        @SerializedName("circulating_supply")
        var circulatingSupply: Double? = null,
        @SerializedName("is_tradable")
        var isTradable: Boolean = false,
        @SerializedName("fully_diluted_valuation")
        val fullyDilutedValuation: Double? = null
) {

    /**
     * Returns a new AssetInfo. Passing true also attaches the additional details; otherwise
     * additionalAssetInfo is not set here.
     */
    fun mapToAssetInfo(isFullInfo: Boolean = false): AssetInfo {
        // The asset code takes precedence over the response id
        if (this.asset != null) id = this.asset!!.assetCode

        return AssetInfo().also { info ->

            info.id = id
            info.title = title
            info.subtitle = subtitle
            info.asset = this@AssetInfoResponse.asset
            info.tagline = tagline
            info.totalSupply = totalSupply
            info.marketCap = marketCap
            // Requires gradient_color to be non-null and to hold both start and end keys.
            // Otherwise these !! calls throw NullPointerException and no AssetInfo is returned.
            info.gradientStartColor = gradient_color!!["start"]!!
            info.gradientEndColor = gradient_color!!["end"]!!
            // Each period key is looked up on its own, and a missing key yields null. For example,
            // a map holding only 1d leaves the 1m, 3m and 1y changes null.
            info.relativeChange1d = relativeChanges["1d"]
            info.relativeChange1m = relativeChanges["1m"]
            info.relativeChange3m = relativeChanges["3m"]
            info.relativeChange1y = relativeChanges["1y"]
            info.circulatingSupply = circulatingSupply
            // Tags are copied only when the list is present; a null list leaves info.tags as it
            // was.
            tags?.let { info.tags = RealmList(*it.toTypedArray()) }

            if (isFullInfo) {
                val additionalAssetInfo = AdditionalAssetInfo(id)
                additionalAssetInfo.volume24 = stats?.volume_24h
                additionalAssetInfo.description = description
                additionalAssetInfo.isTradable = isTradable
                additionalAssetInfo.fullyDilutedValuation = fullyDilutedValuation
                // Each component's id is overwritten with its nested asset code, which throws if
                // that asset is null. The component is then appended in the map's key iteration
                // order.
                components?.keys?.forEach() { key ->
                    components[key]?.let { underlyingAsset ->
                        underlyingAsset.id = components[key]?.asset?.assetCode!!
                    }
                    additionalAssetInfo.underlyingAssets.add(components[key])
                }
                // Clearing first makes the sites list hold exactly this response's sites.
                additionalAssetInfo.sites.clear()
                additionalAssetInfo.sites.addAll(sites)
                info.additionalAssetInfo = additionalAssetInfo
            }
        }
    }
}
