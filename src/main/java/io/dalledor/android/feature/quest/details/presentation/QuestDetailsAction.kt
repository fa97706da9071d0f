package io.dalledor.android.feature.quest.details.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.quests.common.model.QuestUIItem

sealed class QuestDetailsAction : Action {
    object BackClick : QuestDetailsAction()
    object Refresh : QuestDetailsAction()
    object Retry : QuestDetailsAction()

    /**
     * The quest's main button: claim, mint or open the quest's link, as the item's state decides.
     */
    class QuestAction(val questUIItem: QuestUIItem) : QuestDetailsAction()
    class LearnMoreClick(val link: String) : QuestDetailsAction()
}
