/*
 * Action button display data: label, text color and container color, as a UIItem.
 */
package io.dalledor.android.feature.quests.common.model

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem

data class QuestActionButtonUIItem(
    val text: String,
    val textColor: DalledorColor,
    val containerColor: DalledorColor,
) : UIItem
