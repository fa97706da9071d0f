/*
 * Holds a filter's label, text, icon, background and border colours, plus the ExploreSectionFilter
 * itself, so one filter chip is one UIItem.
 */
package io.dalledor.android.feature.explore.section.presentation.models

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.data.model.ui.ExploreSectionFilter
import io.dalledor.android.ui.components.base.UIItem

data class ExploreSectionFilterUIItem(
    val text: Int,
    val textColor: DalledorColor,
    val iconTintColor: DalledorColor,
    val backgroundColor: DalledorColor,
    val borderColor: DalledorColor,
    val filter: ExploreSectionFilter,
) : UIItem
