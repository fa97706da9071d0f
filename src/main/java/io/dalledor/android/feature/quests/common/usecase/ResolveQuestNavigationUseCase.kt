package io.dalledor.android.feature.quests.common.usecase

import io.dalledor.android.feature.quests.common.model.QuestKind

/**
 * Resolves navigation for a single quest.
 */
interface ResolveQuestNavigationUseCase {
    /**
     * address is used only for quests that open in the browser; id only for quests with a details
     * screen.
     */
    operator fun invoke(address: String, id: String, kind: QuestKind, link: String)
}
