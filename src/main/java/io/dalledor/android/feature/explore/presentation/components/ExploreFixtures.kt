/*
 * Holds fixed QuestUIItem values for previews. questLongDescription is a copy of questUiItem that
 * differs only in its description, so the two render the same quest and only the text length
 * changes.
 */
package io.dalledor.android.feature.explore.presentation.components

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.quests.common.model.QuestActionButtonUIItem
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.feature.quests.common.model.QuestUIItem

/**
 * Sample quests for the Explore previews: a completed swap quest, and the same quest with a
 * description long enough to wrap.
 */
internal object ExploreFixtures {

    /**
     * Completed but not yet claimed, with a Claim action button whose two color arguments are the
     * same. The id, image and link are empty strings.
     */
    val questUiItem = QuestUIItem(
        id = "",
        isCompleted = true,
        isClaimed = false,
        questKind = QuestKind.SWAP,
        image = "",
        questSubtitlePart = "Sample dApp",
        questFromHandle = "address eth",
        questTitle = "Complete your first trade",
        questDescription = "Trade any token to earn XP",
        xpReward = "100",
        questLink = "",
        timeLeft = null,
        isDaily = false,
        questActionButtonUIItem = QuestActionButtonUIItem("Claim", DalledorColor.AlwaysWhite, DalledorColor.AlwaysWhite),
        linkButtonUiItem = null,
    )

    val questLongDescription = questUiItem.copy(
        questDescription = "Trade any token on any supported chain, hold it for a day and come back to claim the XP for this quest",
    )
}
