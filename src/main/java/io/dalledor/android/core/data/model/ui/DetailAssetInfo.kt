/*
 * Holds nullable detail data for one asset: price changes over several periods, market stats, a
 * description and website entries.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.data.realm.model.WebsiteInfo

data class DetailAssetInfo(
    val changes: Changes?,
    val stats: Stats?,
    val about: String?,
    val sites: List<WebsiteInfo>? = null,
) {

    /**
     * Each period's change may be null on its own.
     */
    data class Changes(
        val day: Double?,
        val month: Double?,
        val fewMonths: Double?,
        val year: Double?,
    )

    data class Stats(
        val marketCap: Double?,
        val volume: Double?,
        val fullyDillutedValuation: Double?,
    )
}
