/*
 * Turns QuestDetailsState into QuestDetailsUIState. QuestsMapper builds the full quest item from
 * the explore quest and the chain info. The other fields copy over from the state, and the avatar
 * and the handle are derived from the address name.
 */
package io.dalledor.android.feature.quest.details.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsAction
import io.dalledor.android.feature.quest.details.state.QuestDetailsState
import io.dalledor.android.feature.quest.details.state.QuestDetailsUIState
import io.dalledor.android.feature.quests.common.QuestsMapper
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import javax.inject.Inject

/**
 * The quest in its full (not short) form, for the wallet it is opened with; a claim made on this
 * screen shows as claimed before the quest is loaded again.
 */
class QuestDetailsUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<QuestDetailsState, QuestDetailsUIState, QuestDetailsAction> {

    override suspend fun invoke(
        state: QuestDetailsState,
        actionHandler: (QuestDetailsAction) -> Unit
    ): QuestDetailsUIState {
        // A claim made here overrides QuestsMapper's flags with claimed and not completed; when no
        // claim was made, the mapped item is kept as it is.
        val questUIItem = QuestsMapper.map(
            dalledorExploreQuest = state.dalledorExploreQuest,
            isShortVersion = false,
            resourceManager = resourceManager,
            chainInfo = state.chainInfo,
        ).let { if (state.isQuestClaimed) it.copy(isClaimed = true, isCompleted = false) else it }
        val addressName = state.addressName
        // With no address name, the avatar falls back to one with an empty address and the handle
        // to an empty string; the button's progress indicator follows isHandlingQuestAction.
        return QuestDetailsUIState(
            questUIItem = questUIItem,
            avatarUI = addressName?.toAvatarDtoUi() ?: AvatarUI(address = ""),
            handle = addressName?.displayName.orEmpty(),
            contentStatusState = state.contentStatusState,
            isProgressOnButtonVisible = state.isHandlingQuestAction,
            dnaMode = state.dnaMode,
        )
    }
}
