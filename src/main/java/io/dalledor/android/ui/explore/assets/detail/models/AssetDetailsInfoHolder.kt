/*
 * Groups three lists of UI items: a chain distribution list and two DistributionByUIItem lists,
 * one by wallet and one by app.
 */
package io.dalledor.android.ui.explore.assets.detail.models

import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem

data class AssetDetailsInfoHolder(
    val distributionByChainList: List<ChainDistributionUIItem>,
    val distributionByWalletList: List<DistributionByUIItem>,
    val distributionByAppList: List<DistributionByUIItem>
)
