/*
 * Flattens a holder and an (EquityAssetInfo, DetailAssetUi) pair into one Triple, so a
 * two-argument combining step yields all three values together.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.android.core.data.model.ui.EquityAssetInfo
import io.dalledor.android.ui.explore.assets.detail.models.AssetDetailsInfoHolder

object CombineEquityAssetInfo : (AssetDetailsInfoHolder, Pair<EquityAssetInfo, DetailAssetUi>)
-> Triple<AssetDetailsInfoHolder, EquityAssetInfo, DetailAssetUi> {
    override fun invoke(chainDistributionHolder: AssetDetailsInfoHolder, pair: Pair<EquityAssetInfo, DetailAssetUi>):
            Triple<AssetDetailsInfoHolder, EquityAssetInfo, DetailAssetUi> {
        // Order is holder first, then the pair's first and second values, each passed through
        // unchanged.
        return Triple(first = chainDistributionHolder, second = pair.first, third = pair.second)
    }
}
