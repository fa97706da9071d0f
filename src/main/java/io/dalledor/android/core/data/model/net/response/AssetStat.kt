/*
 * Holds an asset's statistics; volume_24h defaults to 0.0 but may be null.
 */
package io.dalledor.android.core.data.model.net.response

class AssetStat(
    var asset_code: String = "",
    var volume_24h: Double? = 0.0
)
