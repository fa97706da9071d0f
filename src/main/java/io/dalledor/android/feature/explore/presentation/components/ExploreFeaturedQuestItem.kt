/*
 * Renders a featured quest card in the explore list: a rounded 160dp banner image with a featured
 * tag always drawn at its top-start corner. When the quest is claimed, the banner is dimmed by a
 * dark overlay, a timer is centred on it, and nothing is shown below it. When the quest is not
 * claimed, the banner stays undimmed and the quest details, with both click callbacks passed
 * through, appear underneath.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.quests.common.model.NextQuestAvailabilityTime
import io.dalledor.android.feature.quests.common.QuestSkeletonItem
import io.dalledor.android.feature.quests.common.model.QuestUIItem

@Composable
fun ExploreFeaturedQuestItem(
    modifier: Modifier,
    item: ExploreUIItem.FeaturedQuest,
    onActionButtonClick: (QuestUIItem) -> Unit,
    onCreatedByClick: () -> Unit,
) {
    // Every branch below reads its quest fields from this wrapped quest item, while the timer
    // takes the whole featured item.
    val questUiItem = item.questUIItem

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Flipped to true by the image's load callback and kept across recreation by
        // rememberSaveable, so a reload after rotation does not reset it.
        var isImageLoaded by rememberSaveable { mutableStateOf(false) }
        // One shape instance clips the banner box, the image and the overlay, so all three share
        // identical rounded corners.
        val shape = RoundedCornerShape(Corner.l)

        // region Banner
        Box(
            modifier = Modifier.clip(shape),
            contentAlignment = Alignment.TopStart,
        ) {
            // For claimed quests a neutral background is painted behind the image inside the
            // clipped area, beneath the overlay added later.
            val imageModifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .clip(shape)
                .conditional(questUiItem.isClaimed) {
                    background(DalledorTheme.colors.neutralTertiery)
                }
            // The skeleton uses the same full width and 160dp height as the image, so the card
            // keeps its size while loading.
            val placeholder = DalledorImagePlaceHolder.CustomPlaceHolder {
                QuestSkeletonItem(
                    Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                )
            }

            DalledorImage(
                modifier = imageModifier,
                model = questUiItem.image,
                size = DalledorImageSize.MEDIUM,
                placeholder = placeholder,
                onImageLoaded = { isImageLoaded = true },
            )

            // Box stacks children in declaration order, so this 70% opaque black layer lands over
            // the image but under the tag and timer that follow.
            if (questUiItem.isClaimed) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(shape)
                        .graphicsLayer { alpha = 0.7f }
                        .background(DalledorTheme.colors.alwaysBlack)
                )
            }

            // Declared after the overlay, so the tag stays undimmed even on claimed quests.
            Image(
                painter = painterResource(io.dalledor.android.feature.explore.R.drawable.ic_featured_quest_tag),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopStart),
            )

            // Centred over the dimmed banner. It receives the full featured item rather than only
            // the quest.
            if (questUiItem.isClaimed) {
                FeaturedQuestClaimedTimer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    item = item,
                )
            }
        }
        // endregion

        if (!questUiItem.isClaimed) {
            // Skipped for claimed quests, so a claimed card is just the banner. The top gap
            // separates the details from the banner.
            FeaturedQuestDetails(
                modifier = Modifier.padding(top = Gap.gap),
                quest = questUiItem,
                onActionButtonClick = onActionButtonClick,
                onCreatedByClick = onCreatedByClick,
            )
        }
    }
}

/**
 * Previews the claimed branch by copying the fixture with isClaimed set to true and pairing it
 * with a fixed availability time.
 */
@ComponentPreview
@Composable
private fun ExploreFeaturedQuestItemPreview() {
    DalledorTheme {
        ExploreFeaturedQuestItem(
            modifier = Modifier,
            item = ExploreUIItem.FeaturedQuest(
                ExploreFixtures.questUiItem.copy(isClaimed = true),
                NextQuestAvailabilityTime(charArrayOf('0', '2'), charArrayOf('0', '0'))
            ),
            onActionButtonClick = {},
            onCreatedByClick = {}
        )
    }
}
