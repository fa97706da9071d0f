/*
 * Builds the body of the quest details screen from one QuestDetailsUIState, top to bottom. It
 * shows an image chosen by dnaMode, an optional tag that hangs over the image's bottom edge, then
 * the title, a creator line, the description, and a bottom row with the XP reward and the account
 * avatar and handle. QuestContent is the entry point, and it passes the same state to the private
 * QuestCreator and QuestBottomPart helpers. The only local state is the tag's measured
 * half-height, which is read after layout and fed back as an offset, so the tag's final position
 * appears one frame after it is first drawn.
 */
package io.dalledor.android.feature.quest.details.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.pxToDp
import io.dalledor.android.feature.quest.details.presentation.models.DNAMode
import io.dalledor.android.feature.quest.details.state.QuestDetailsUIState
import io.dalledor.android.feature.quests.common.QuestSkeletonItem
import io.dalledor.android.feature.quests.common.QuestTag
import io.dalledor.android.feature.rewards.common.MergeDnaImage
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.compose.AccountAvatar

@Composable
internal fun QuestContent(modifier: Modifier, uiState: QuestDetailsUIState) {
    Column(modifier = modifier) {
        Box {
            // The image, its placeholder and the merge image all use this one shape, so their
            // corners match whichever branch is shown.
            val shape = RoundedCornerShape(Corner.l)
            // NONE and MINT show the quest's own image as a square. Any other mode shows
            // MergeDnaImage, with isMerge true only for MERGE, so every other mode reaches it with
            // false. That branch has no aspectRatio, so its height is decided by MergeDnaImage.
            when (uiState.dnaMode) {
                DNAMode.NONE, DNAMode.MINT -> DalledorImage(
                    model = uiState.questUIItem.image,
                    modifier = Modifier
                        .padding(top = Gap.gap)
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(shape),
                    size = DalledorImageSize.ORIGINAL,
                    placeholder = DalledorImagePlaceHolder.CustomPlaceHolder {
                        // The skeleton repeats the image's padding, width and 1:1 ratio, so the
                        // slot keeps its size when the loaded image replaces the placeholder.
                        QuestSkeletonItem(
                            modifier = Modifier
                                .padding(top = Gap.gap)
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(shape)
                        )
                    }
                )
                else -> MergeDnaImage(
                    modifier = Modifier
                        .padding(top = Gap.gap)
                        .fillMaxWidth()
                        .clip(shape),
                    isMerge = uiState.dnaMode == DNAMode.MERGE
                )
            }
            // Starts at 0, so on the first frame the tag is drawn with no shift.
            // onGloballyPositioned then stores half the measured height in pixels, and writing
            // that state triggers a recomposition that applies the offset. For example, a 40 px
            // tall tag stores 20, and pxToDp turns that into the y offset. remember keeps the
            // value across recompositions.
            var tagCenterToDown by remember { mutableIntStateOf(0) }
            val questTagUIItem = uiState.questUIItem.questTagUIItem
            // With no tag item, nothing is drawn and tagCenterToDown stays at 0.
            if (questTagUIItem != null) {
                // The offset does not change the measured bounds of the tag or the Box, so the
                // title below is placed as if the tag were not shifted. The tag's lower half
                // overlaps the start of the title's top padding.
                QuestTag(
                    // Shifts the tag down by half its height so it sits on the image's bottom edge
                    modifier = Modifier
                        .padding(end = Gap.l)
                        .offset(y = tagCenterToDown.pxToDp())
                        .onGloballyPositioned { layoutCoordinates ->
                            tagCenterToDown = layoutCoordinates.size.height / 2
                        }
                        .align(Alignment.BottomEnd),
                    bgColor = questTagUIItem.bgColor.dalledorThemedColor(),
                    textColor = questTagUIItem.textColor.dalledorThemedColor(),
                    text = questTagUIItem.text,
                    horizontal = Gap.s,
                    vertical = Gap.middleXs,
                    textStyle = DalledorTheme.typography.bodyAccent
                )
            }
        }
        // A long title is cut to two lines, and the second line ends with an ellipsis.
        Text(
            text = uiState.questUIItem.questTitle,
            modifier = Modifier.padding(top = Gap.xxl),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.h2,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        QuestCreator(modifier = Modifier.padding(top = Gap.xs), uiState = uiState)
        // The description has no maxLines, so it wraps to its full length and pushes the bottom
        // row down.
        Text(
            text = uiState.questUIItem.questDescription,
            modifier = Modifier.padding(top = Gap.gap),
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.smallRegular,
            textAlign = TextAlign.Start
        )
        QuestBottomPart(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Gap.l),
            uiState = uiState
        )
    }
}

/**
 * Shows the subtitle text, then the quest's "from" handle when there is one. The subtitle uses
 * neutralSecondary when it stands alone and neutralTertiery when a handle follows. The handle
 * itself uses onSurfaceRegular.
 */
@Composable
private fun QuestCreator(modifier: Modifier, uiState: QuestDetailsUIState) {
    Row(modifier = modifier) {
        Text(
            text = uiState.questUIItem.questSubtitlePart,
            color = if (uiState.questUIItem.questFromHandle == null) {
                DalledorTheme.colors.neutralSecondary
            } else DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.bodyAccent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // When the handle is null, only the subtitle is shown. Both texts are limited to one line
        // with an ellipsis.
        uiState.questUIItem.questFromHandle?.let { mentionHandle ->
            Text(
                modifier = Modifier.padding(start = Gap.xxs),
                text = mentionHandle,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Shows the reward label and XP value on the left, and the current account's avatar and handle on
 * the right.
 */
@Composable
private fun QuestBottomPart(modifier: Modifier, uiState: QuestDetailsUIState) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width the right group does not use, which pushes
        // the avatar and handle against the end edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.reward),
                modifier = Modifier,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The "XP" unit is aligned to the top of this row and moved down by Gap.xxxs. This
            // places the smaller text beside the upper part of the h2 value instead of on its
            // baseline.
            Row {
                Text(
                    text = uiState.questUIItem.xpReward,
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.h2
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(top = Gap.xxxs),
                    text = stringResource(id = R.string.global_xp),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.smallAccent
                )
            }
        }
        // This group is aligned to the bottom of the outer row, which overrides the row's centered
        // alignment. It therefore lines up with the XP value line rather than the middle of the
        // two-line column.
        Row(
            modifier = Modifier.align(Alignment.Bottom),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is a fixed 32 dp square with no badge, so its size does not depend on the
            // text beside it.
            AccountAvatar(
                modifier = Modifier.size(32.dp),
                avatarUI = uiState.avatarUI,
                corner = Corner.xs,
                showBadge = false
            )
            // This shows uiState.handle, which is separate from questUIItem.questFromHandle shown
            // in the creator line. It has no maxLines.
            Text(
                modifier = Modifier.padding(start = Gap.xs),
                text = uiState.handle,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent
            )
        }
    }
}

@ComponentPreview
@Composable
private fun QuestContentPreview() {
    DalledorTheme {
    }
}
