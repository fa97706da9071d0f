package io.dalledor.android.feature.quests.common.model

import io.dalledor.android.ui.components.base.UIItem

/**
 * The quest's secondary button, which opens the quest's link.
 */
data class LinkButtonUIItem(val label: String) : UIItem
