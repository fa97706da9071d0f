/*
 * Display state for one quest card, holding reward and time left as strings plus optional tag and
 * link button items.
 */
package io.dalledor.android.feature.quests.common.model

import io.dalledor.android.ui.components.base.UIItem

data class QuestUIItem(
    val id: String,
    val isCompleted: Boolean,
    val isClaimed: Boolean,
    val questKind: QuestKind,
    val image: String,
    val questSubtitlePart: String,
    val questFromHandle: String? = null,
    val questTitle: String,
    val questDescription: String,
    val xpReward: String,
    val questLink: String,
    val timeLeft: String?,
    val isDaily: Boolean,
    val questActionButtonUIItem: QuestActionButtonUIItem,
    val questTagUIItem: QuestTagUIItem? = null,
    val linkButtonUiItem: LinkButtonUIItem?,
) : UIItem
