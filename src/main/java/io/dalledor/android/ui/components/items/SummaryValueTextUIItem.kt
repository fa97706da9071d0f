/*
 * UIItem whose value text is a list of string and DalledorColor pairs, one color per segment,
 * while both change strings share the single textColor.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem
import kotlin.Pair

data class SummaryValueTextUIItem(
    val valueText: List<Pair<String, DalledorColor>>,
    val percentageChangeText: String,
    val absoluteChangeText: String,
    val textColor: DalledorColor,
) : UIItem
