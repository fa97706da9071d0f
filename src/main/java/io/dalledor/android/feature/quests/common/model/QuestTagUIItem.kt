/*
 * Tag display data: text with its own text and background colors, as a UIItem.
 */
package io.dalledor.android.feature.quests.common.model

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem

data class QuestTagUIItem(
    val text: String,
    val textColor: DalledorColor,
    val bgColor: DalledorColor,
) : UIItem
