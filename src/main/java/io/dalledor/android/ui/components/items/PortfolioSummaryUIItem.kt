/*
 * Holds the ready-to-render values for a portfolio summary row, each text paired with the
 * DalledorColor to draw it in.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.modifier.ChequeredComposeColor
import io.dalledor.android.ui.components.base.UIItem

/**
 * valueText is a list of segments so each part of the value can carry its own color.
 */
data class PortfolioSummaryUIItem(
    val valueText: List<Pair<String, DalledorColor>>,
    val percentageChangeText: Pair<String, DalledorColor>,
    val isBalanceHidden: Boolean,
    val absoluteChange: Pair<String, DalledorColor>,
    val periodText: Pair<String, DalledorColor>,
    val percentageChangeChequeredColor: ChequeredComposeColor,
) : UIItem
