/*
 * Plain data class that is not a UIItem; titleText must be a string resource ID, as @StringRes
 * marks it.
 */
package io.dalledor.android.feature.token.details.models

import androidx.annotation.StringRes
import io.dalledor.android.core.compose.base.DalledorColor

internal data class PremiumPnl(
    val formattedPnL: String,
    val formattedPnlColor: DalledorColor,
    @StringRes val titleText: Int,
    val formattedInvestedAmount: String,
)
