/*
 * Keeps one prebuilt composable lambda that draws QuestItem with fixed sample data: a completed,
 * claimed, daily MINT quest worth 100 XP. It has a Claim button tinted PositiveLight, no time
 * left, no link button and a click handler that does nothing.
 */
package io.dalledor.android.feature.quests.common

import androidx.compose.runtime.Composable
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.quests.common.model.QuestActionButtonUIItem
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.feature.quests.common.model.QuestUIItem

/**
 * The lambda lives in an object field, so it is created once and the same instance is returned on
 * every access, rather than a new lambda per composition.
 */
object QuestItemComposableSingletons {
    // Sample quest item content used for previews
    internal val lambda1: @Composable () -> Unit = {
        QuestItem(
            questUIItem = QuestUIItem(
                id = "1",
                isCompleted = true,
                isClaimed = true,
                questKind = QuestKind.MINT,
                image = "",
                questSubtitlePart = "subtitle",
                questFromHandle = "handle",
                questTitle = "title",
                questDescription = "description",
                xpReward = "100",
                questLink = "link",
                timeLeft = null,
                isDaily = true,
                questActionButtonUIItem = QuestActionButtonUIItem(
                    text = "Claim",
                    textColor = DalledorColor.PositiveLight,
                    containerColor = DalledorColor.PositiveLight,
                ),
                linkButtonUiItem = null,
            ),
            onQuestClick = {},
        )
    }
}
