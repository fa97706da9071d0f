/*
 * Draws a quest card in Compose from a QuestUIItem: an image, a one-line title, a subtitle with an
 * optional handle, and then either a reward block or an action button, chosen by the completion
 * flag. QuestItem builds the card and calls QuestTag to lay an optional label over the top-end
 * corner. All data comes from the QuestUIItem passed in, and the only output is the onQuestClick
 * callback. Both the card tap and the action-button tap pass that same item back through the
 * callback.
 */
package io.dalledor.android.feature.quests.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.quests.common.model.QuestUIItem

/**
 * Holds no state of its own, so every change in the card comes from a new QuestUIItem. Callers get
 * one callback with the item, and cannot tell whether the card body or the action button was
 * tapped.
 */
@Composable
fun QuestItem(
    modifier: Modifier = Modifier,
    questUIItem: QuestUIItem,
    onQuestClick: (QuestUIItem) -> Unit
) {
    // One shape serves both background and clip. Clip comes after background and before safeClick,
    // so the bounded ripple and the children are cut to the same rounded corners as the fill.
    val roundShape = RoundedCornerShape(Corner.l)

    // Box with TopStart lets the optional tag at the end sit on top of the column without taking
    // any layout space from it.
    Box(
        modifier = modifier
            .background(DalledorTheme.colors.surface, roundShape)
            .clip(roundShape)
            .safeClick(ripple = DalledorRipple.Ripple(isBounded = true), onClick = {
                onQuestClick(questUIItem)
            }),
        contentAlignment = Alignment.TopStart
    ) {
        Column {

            // Height is set before padding, so the whole image slot stays 80dp and the visible
            // picture is 80dp minus Gap.xxs at the top. The later clip rounds that inner, padded
            // area with the smaller Corner.m radius.
            DalledorImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(start = Gap.xxs, top = Gap.xxs, end = Gap.xxs)
                    .clip(RoundedCornerShape(Corner.m)),
                model = questUIItem.image,
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.CustomPlaceHolder {
                    // The skeleton repeats the image's size, padding and corner clip so the
                    // loading state matches the loaded image's shape.
                    QuestSkeletonItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp)
                            .padding(start = Gap.xxs, top = Gap.xxs, end = Gap.xxs)
                            .clip(RoundedCornerShape(Corner.m))
                    )
                }
            )

            // The title is cut to a single line with an ellipsis, so long titles never push the
            // rows below it down.
            Text(
                modifier = Modifier.padding(start = Gap.gap, top = Gap.s, end = Gap.gap),
                text = questUIItem.questTitle,
                style = DalledorTheme.typography.bodyAccent,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = DalledorTheme.colors.onSurfaceRegular
            )

            Row(
                modifier = Modifier.padding(start = Gap.gap, top = Gap.xxxs, end = Gap.gap),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The colour depends on whether a handle follows. With no handle, the subtitle
                // alone uses neutralSecondary. With a handle, the subtitle dims to neutralTertiery
                // and the handle takes neutralSecondary, so the handle is the stronger of the two.
                Text(
                    text = questUIItem.questSubtitlePart,
                    style = DalledorTheme.typography.buttonSmall,
                    color = if (questUIItem.questFromHandle == null) {
                        DalledorTheme.colors.neutralSecondary
                    } else {
                        DalledorTheme.colors.neutralTertiery
                    },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The handle appears only when it is non-null, Gap.xxxs after the subtitle. Both
                // texts in the row are one line with ellipsis.
                questUIItem.questFromHandle?.let { fromHandle ->
                    Text(
                        modifier = Modifier.padding(start = Gap.xxxs),
                        text = fromHandle,
                        style = DalledorTheme.typography.buttonSmall,
                        color = DalledorTheme.colors.neutralSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // Fixed gap between the subtitle row and whichever of the two blocks below is shown.
            Spacer(modifier = Modifier.height(Gap.gap))

            // isCompleted selects exactly one of two blocks. False shows the reward caption and
            // the XP row. True shows only the action button through the check below.
            if (!questUIItem.isCompleted) {
                Text(
                    modifier = Modifier.padding(start = Gap.gap, end = Gap.gap),
                    text = stringResource(id = R.string.reward),
                    style = DalledorTheme.typography.caption,
                    color = DalledorTheme.colors.neutralTertiery,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Row(
                    modifier = Modifier.padding(horizontal = Gap.gap),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // xpReward is shown as given with no formatting; the XP label beside it is
                    // nudged down by Gap.xxxs to sit against the larger title text.
                    Text(
                        text = questUIItem.xpReward,
                        style = DalledorTheme.typography.titleAccent,
                        color = DalledorTheme.colors.onSurfaceRegular
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(top = Gap.xxxs),
                        text = stringResource(id = R.string.global_xp),
                        style = DalledorTheme.typography.buttonSmall,
                        color = DalledorTheme.colors.neutralTertiery
                    )
                }
            }

            // The button's text and both colours come from questActionButtonUIItem, and the
            // colours are resolved through dalledorThemedColor. Its click sends the same item as a
            // tap on the card body.
            if (questUIItem.isCompleted) {
                // Extra Gap.middleXs before the button, added only in the completed case.
                Spacer(modifier = Modifier.height(Gap.middleXs))
                DalledorPrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                    text = questUIItem.questActionButtonUIItem.text,
                    onClick = {
                        onQuestClick.invoke(questUIItem)
                    },
                    buttonType = DalledorButtonType.SMALL,
                    containerColor = dalledorThemedColor(questUIItem.questActionButtonUIItem.containerColor),
                    textColor = dalledorThemedColor(questUIItem.questActionButtonUIItem.textColor)
                )
            }

            // The bottom gap is shared by both branches, so completed and uncompleted cards end
            // with the same space.
            Spacer(modifier = Modifier.height(Gap.gap))
        }

        // Drawn after the column, so the tag paints over the image at the top-end corner, inset by
        // Gap.gap on both sides.
        questUIItem.questTagUIItem?.let { tagItem ->
            QuestTag(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Gap.gap, end = Gap.gap),
                bgColor = dalledorThemedColor(tagItem.bgColor),
                textColor = dalledorThemedColor(tagItem.textColor),
                text = tagItem.text
            )
        }
    }
}

/**
 * Small rounded label with a single line of text; padding defaults to Gap.xs horizontally and
 * Gap.xxs vertically and can be overridden per use.
 */
@Composable
fun QuestTag(
    modifier: Modifier,
    bgColor: Color,
    textColor: Color,
    text: String,
    horizontal: Dp = Gap.xs,
    vertical: Dp = Gap.xxs,
    textStyle: TextStyle = DalledorTheme.typography.buttonSmall
) {
    // Padding is applied after background, so the colour fills the padded area too. CenterEnd has
    // an effect only when the caller's modifier makes the box larger than its text.
    Box(
        modifier = modifier
            .background(
                color = bgColor,
                shape = RoundedCornerShape(Corner.s )
            )
            .padding(horizontal = horizontal, vertical = vertical),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Only maxLines is set, so text past one line is clipped by Text's default overflow and
        // gets no ellipsis.
        Text(
            text = text,
            style = textStyle,
            color = textColor,
            maxLines = 1
        )
    }
}

@ComponentPreview
@Composable
private fun QuestPreview() {
    DalledorTheme {

    }
}
