/*
 * Renders a quest's action area as a column: a full-width primary button that hands the quest back
 * to the caller, and, below it, an optional small secondary button for the quest link. The primary
 * button's icon depends on the quest's claim state and kind, while its label and colors come from
 * the quest's action button model.
 */
package io.dalledor.android.feature.quest.details.presentation.components

import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import androidx.compose.material3.Text
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.quests.common.R as commonR
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.feature.quests.common.model.QuestUIItem

@Composable
fun QuestActionButtonItem(
    modifier: Modifier,
    questUIItem: QuestUIItem,
    isClaimingInProcess: Boolean = false,
    onActionButtonClick: (QuestUIItem) -> Unit,
    onLinkClick: (String) -> Unit = {},
) {
    // Claimed quests show a composable icon, completed ones none, swap/bridge quests the swap drawable
    val holder: IconHolder? = when {
        // Claimed is checked before completed, so a quest that is both claimed and completed still
        // gets this text glyph icon rather than no icon.
        questUIItem.isClaimed -> IconHolder.ComposableIcon { Text(text = "\uD83D\uDCB3") }
        questUIItem.isCompleted -> null
        else -> when (questUIItem.questKind) {
            // Reached only for quests that are neither claimed nor completed; every other kind
            // falls through to no icon.
            QuestKind.SWAP, QuestKind.BRIDGE -> {
                IconHolder.DrawableResIcon(
                    icon = commonR.drawable.ic_quick_action_swap,
                )
            }

            else -> {
                null
            }
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The click passes the whole quest item to the caller, which decides what the action does;
        // while isClaimingInProcess is true, which it is not by default, the button shows its
        // loading state.
        DalledorPrimaryButton(
            text = questUIItem.questActionButtonUIItem.text,
            onClick = { onActionButtonClick(questUIItem) },
            icon = holder,
            modifier = Modifier.fillMaxWidth(),
            containerColor = dalledorThemedColor(questUIItem.questActionButtonUIItem.containerColor),
            textColor = dalledorThemedColor(questUIItem.questActionButtonUIItem.textColor),
            isLoading = isClaimingInProcess,
        )
        // Shown only when the quest has a link button model; the label comes from that model, but
        // the click sends the quest's questLink string, and the Gap.xs top padding spaces it from
        // the primary button.
        questUIItem.linkButtonUiItem?.let { linkButtonUIItem ->
            DalledorSecondaryButton(
                text = linkButtonUIItem.label,
                onClick = { onLinkClick(questUIItem.questLink) },
                buttonType = DalledorButtonType.SMALL,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.xs),
            )
        }
    }
}

@ComponentPreview
@Composable
private fun QuestActionButtonItemPreview() {
    DalledorTheme {
    }
}
