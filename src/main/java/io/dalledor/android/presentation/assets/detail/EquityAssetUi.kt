/*
 * Bundles an equity asset's preformatted texts, flags, lists and click callbacks into one
 * immutable value that a view can render and wire up at once.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.android.core.data.model.ui.AddressUnderlyingAssetUi
import io.dalledor.android.core.data.model.ui.AssetPositionBalanceUi
import io.dalledor.android.ui.components.models.ValueTextsUi

/**
 * Only the four list parameters lack defaults, so callers must always pass them; texts default to
 * null and callbacks to no-ops. Generated equality compares lambdas by reference, so instances
 * holding freshly created lambdas are unequal.
 */
data class EquityAssetUi(
    val todayValueTextsUi: ValueTextsUi? = null,
    val totalQuantityText: CharSequence? = null,
    val totalValueText: CharSequence? = null,
    val totalAbsoluteChangeText: CharSequence? = null,
    val totalPercentageChangeText: CharSequence? = null,
    val avgCostText: CharSequence? = null,
    val totalFeeText: CharSequence? = null,
    val doesBalanceExist: Boolean = false,
    val portfolioShareAction: () -> Unit = {},
    val settingsIconAction: () -> Unit = {},
    val plIsNotAvailableAction: (Int) -> Unit = {},
    val tooltipAction: (Int) -> Unit = {},
    val balancePositionsItems: List<AssetPositionBalanceUi>,
    val loanPositionsItems: List<AssetPositionBalanceUi>,
    val addressUnderlyingAssets: List<AddressUnderlyingAssetUi>,
    val showPremiumNugding: Boolean = false,
    val showPremiumNugdingAction: () -> Unit = {},
    val plColors: List<Int>
)
