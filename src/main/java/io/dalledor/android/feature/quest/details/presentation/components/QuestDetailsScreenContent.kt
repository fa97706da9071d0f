/*
 * Renders the quest details screen from a QuestDetailsUIState and sends user events back as
 * QuestDetailsAction values through the single action callback. A scrolling rounded card stacks a
 * background pattern, an enlarged gradient and the quest content, each drawn over the previous
 * one. A close button and the quest's action button sit in the outer Box above the scrolling
 * column, pinned to the top-right and bottom edges. The two decorative drawables are each chosen
 * at random once and kept across recompositions.
 */
package io.dalledor.android.feature.quest.details.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsAction
import io.dalledor.android.feature.quest.details.state.QuestDetailsUIState
import io.dalledor.android.feature.quests.common.model.QuestUIItem
import io.dalledor.android.feature.quests.common.model.QuestActionButtonUIItem
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.ContentStatusUI
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.components.R

/**
 * Stateless apart from the remembered drawable choices and scroll position, so all data comes from
 * uiState and every interaction goes out through action.
 */
@Composable
fun QuestDetailsScreenContent(
    modifier: Modifier = Modifier,
    uiState: QuestDetailsUIState,
    action: (QuestDetailsAction) -> Unit,
) {
    // One shape is shared by the card background and both clips, so the pattern and the scaled
    // gradient follow the same rounded corners.
    val shape = RoundedCornerShape(Corner.l)
    // remember keeps the random pick for as long as this call stays in the composition, so
    // recompositions do not switch patterns. A new pick is made only when the composable enters
    // the composition again.
    val randomBackgroundGradientItem = remember {
        listOf(
            R.drawable.quest_pattern_bg_one,
            R.drawable.quest_pattern_bg_two,
            R.drawable.quest_pattern_bg_three,
            R.drawable.quest_pattern_bg_four,
        )
            .random()
    }

    // Chosen separately from the background, so any of the four patterns can pair with any of the
    // three gradients, giving twelve combinations.
    val randomContentGradientItem = remember {
        listOf(
            R.drawable.quest_gradient_one,
            R.drawable.quest_gradient_two,
            R.drawable.quest_gradient_three,
        )
            .random()
    }

    Box(modifier = modifier) {
        // The 60dp bottom padding adds scrollable space after the card, so its lower part can be
        // scrolled above the action button drawn over the bottom of the Box.
        Column(
            modifier = Modifier
                .verticalScroll(
                    state = rememberScrollState(),
                )
                .padding(bottom = 60.dp),
        ) {
            // Clipping to the shape is needed because the gradient below is drawn at twice its
            // measured size. Without the clip it would spill past the card's rounded edges.
            Box(
                modifier = Modifier
                    .clipToBounds()
                    .background(color = DalledorTheme.colors.primarySurface, shape = shape)
                    .clip(shape),
            ) {
                // matchParentSize gives the pattern the card's size after the other children are
                // measured, so the text content sets the card height and FillBounds stretches the
                // pattern to fit, even if that distorts it.
                Image(
                    painter = painterResource(id = randomBackgroundGradientItem),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(shape)
                        .matchParentSize(),
                    contentScale = ContentScale.FillBounds,
                )

                // scale(2f) enlarges only the drawing around the image's centre, not its layout
                // size, so the card keeps its height while the gradient overflows and is cut off
                // by the card's clip.
                Image(
                    painter = painterResource(id = randomContentGradientItem),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .scale(2f)
                        .align(
                            alignment = Alignment.TopCenter,
                        ),
                    contentScale = ContentScale.FillWidth,
                )

                // Placed last among the card's children so it is drawn above both decorative
                // images.
                QuestContent(
                    modifier = Modifier.padding(
                        horizontal = Gap.gap,
                    ),
                    uiState = uiState,
                )
            }
        }

        // Declared after the scrolling column, so it stays fixed and is drawn above the content
        // while it scrolls.
        QuestCloseButton(
            Modifier.align(Alignment.TopEnd),
            onBackButtonClicked = { action(QuestDetailsAction.BackClick) },
        )

        // The state's isProgressOnButtonVisible flag drives the button's claiming indicator. The
        // value passed to each callback is wrapped unchanged in the matching action.
        QuestActionButtonItem(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            questUIItem = uiState.questUIItem,
            isClaimingInProcess = uiState.isProgressOnButtonVisible,
            onActionButtonClick = { action(QuestDetailsAction.QuestAction(it)) },
            onLinkClick = { action(QuestDetailsAction.LearnMoreClick(it)) },
        )
    }
}

/**
 * Preview with fixed sample state and a no-op action, showing an unclaimed, incomplete quest with
 * content loaded.
 */
@ComponentPreview
@Composable
private fun QuestDetailsScreenContentPreview() {
    DalledorTheme {
        QuestDetailsScreenContent(
            modifier = Modifier.fillMaxSize(),
            uiState = QuestDetailsUIState(
                questUIItem = QuestUIItem(
                    id = "1",
                    isCompleted = false,
                    isClaimed = false,
                    questKind = QuestKind.CALL,
                    image = "",
                    questSubtitlePart = "subtitle",
                    questTitle = "title",
                    questDescription = "description",
                    xpReward = "100",
                    questLink = "link",
                    timeLeft = null,
                    isDaily = false,
                    questActionButtonUIItem = QuestActionButtonUIItem(
                        text = "Open",
                        textColor = DalledorColor.OnSurfaceSecondary,
                        containerColor = DalledorColor.ActionDefault,
                    ),
                    linkButtonUiItem = null,
                ),
                avatarUI = AvatarUI(address = "0x0000000000000000000000000000000000000001"),
                handle = "Main wallet",
                contentStatusState = ContentStatusUI(isLoading = false, isContent = true),
                isProgressOnButtonVisible = false,
            ),
            action = {},
        )
    }
}
