/*
 * Renders a featured quest's details: a creator line, the title, a two-line description and an
 * action row that depends on the quest's completion and claim state. The composable emits four
 * sibling nodes with no wrapping container, so the caller's parent layout decides how they stack,
 * and the passed modifier applies only to the first row. Both actions go out through callbacks:
 * the action button passes the quest back to the caller, and tapping the creator handle calls a
 * no-argument lambda.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.explore.R
import io.dalledor.android.feature.quests.common.model.QuestUIItem

/**
 * Uses the long-description fixture so the preview shows the two-line ellipsis cutting off the
 * description.
 */
@ComponentPreview
@Composable
private fun ExploreFeaturedQuestItemPreview() {
    DalledorTheme {
        FeaturedQuestDetails(
            modifier = Modifier.fillMaxWidth(),
            quest = ExploreFixtures.questLongDescription,
            onActionButtonClick = {},
            onCreatedByClick = {},
        )
    }
}

@Composable
fun FeaturedQuestDetails(
    modifier: Modifier,
    quest: QuestUIItem,
    onActionButtonClick: (QuestUIItem) -> Unit,
    onCreatedByClick: () -> Unit,
) {
    // Creator line: the subtitle text, followed by the handle when one exists.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = quest.questSubtitlePart,
            color = if (quest.questFromHandle == null) {
                DalledorTheme.colors.neutralSecondary
            } else {
                DalledorTheme.colors.neutralTertiery
            },
            style = DalledorTheme.typography.buttonSmall,
        )
        quest.questFromHandle?.let {
            // The handle is tappable through safeClick with no ripple, and it forwards to
            // onCreatedByClick.
            Text(
                modifier = Modifier
                    .padding(start = Gap.xxxs)
                    .safeClick(ripple = DalledorRipple.WithoutRipple, onClick = onCreatedByClick),
                text = it,
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.buttonSmall,
            )
        }
    }
    Text(
        modifier = Modifier.padding(top = Gap.xs),
        text = quest.questTitle,
        color = DalledorTheme.colors.onSurfaceRegular,
        style = DalledorTheme.typography.h3,
    )
    // The description is limited to two lines and ends in an ellipsis when it is longer.
    Text(
        modifier = Modifier.padding(top = Gap.xxxs),
        text = quest.questDescription,
        color = DalledorTheme.colors.neutralSecondary,
        style = DalledorTheme.typography.smallRegular,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
    Row(
        modifier = Modifier.padding(top = Gap.gap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Three cases: not completed shows Open plus a reward summary, completed but unclaimed
        // shows a green claim button, and completed and claimed shows nothing, so the row keeps
        // only its top padding.
        if (quest.isCompleted.not() || quest.isClaimed.not()) {
            if (quest.isCompleted) {
                // The claim button fills the width and formats xpReward into its label.
                DalledorPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        R.string.global_claim_xp_value,
                        quest.xpReward,
                    ),
                    onClick = { onActionButtonClick(quest) },
                    containerColor = DalledorTheme.colors.positiveRegular,
                    textColor = DalledorTheme.colors.alwaysWhite,
                )
            } else {
                // Open and the reward column each take weight 0.5, so they split the width left
                // after the spacer equally.
                DalledorPrimaryButton(
                    text = stringResource(R.string.ability_open),
                    modifier = Modifier.weight(0.5f),
                    onClick = { onActionButtonClick(quest) },
                )
                // Padding on a Spacer applies to both sides, so the gap is twice Gap.xs wide.
                Spacer(Modifier.padding(horizontal = Gap.xs))
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.reward),
                        color = DalledorTheme.colors.neutralTertiery,
                        style = DalledorTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            text = quest.xpReward,
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.titleAccent,
                        )
                        // The XP unit is pinned to the top with a small offset, so it sits beside
                        // the upper part of the larger reward number.
                        Text(
                            text = stringResource(R.string.global_xp),
                            modifier = Modifier
                                .align(Alignment.Top)
                                .padding(top = Gap.xxxs),
                            color = DalledorTheme.colors.neutralTertiery,
                            style = DalledorTheme.typography.buttonSmall,
                        )
                    }
                }
            }
        }
    }
}
