/*
 * UIItem that wraps a list of TokenStatUIItem groups, each a list of string pairs.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.ui.components.base.UIItem

data class StatsUIItem(
    val itemList: List<TokenStatUIItem>
) : UIItem
