/*
 * Holds one chain's preformatted percentage and allocation text, its raw totalValue, a nullable
 * icon URL and a hidden-balance flag.
 */
package io.dalledor.android.feature.token.more.details.models

import io.dalledor.android.ui.components.base.UIItem

class ChainDistributionUIItem(
    val chainIconUrl: String?,
    val chainSymbol: String,
    val chainName: String,
    val formattedPercentageValue: String,
    val formattedAllocationValue: String,
    val isBalanceHidden: Boolean,
    val totalValue: Double,
) : UIItem
