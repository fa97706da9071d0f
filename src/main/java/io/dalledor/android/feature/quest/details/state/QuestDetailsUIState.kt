/*
 * Holds the screen state for one quest's details: the quest item, avatar, handle and content
 * status, plus a button progress flag and a DNA mode that default to false and NONE.
 */
package io.dalledor.android.feature.quest.details.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.quest.details.presentation.models.DNAMode
import io.dalledor.android.feature.quests.common.model.QuestUIItem
import io.dalledor.android.ui.components.ContentStatusUI
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * All fields are vals, so an update means a new instance, usually made with copy().
 */
@ComposeImmutable
data class QuestDetailsUIState(
    val questUIItem: QuestUIItem,
    val avatarUI: AvatarUI,
    val handle: String,
    val contentStatusState: ContentStatusUI,
    val isProgressOnButtonVisible: Boolean = false,
    val dnaMode: DNAMode = DNAMode.NONE,
) : UIState
