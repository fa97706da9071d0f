/*
 * Draws the explore screen's quests banner: a rounded background image, with a header row and a
 * horizontal list of quest cards laid over it. The content column reports its pixel height into
 * remembered state, and that value sizes the background, so the layout settles on a second pass.
 * Taps leave through two callbacks: the all-quests button passes the section id and title, and
 * each card passes its own quest item. The composable keeps no other state beyond the measured
 * height and the list's scroll position.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.pxToDp
import io.dalledor.android.feature.explore.R
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.quests.common.QuestItem
import io.dalledor.android.feature.quests.common.model.QuestUIItem

/**
 * The caller's modifier applies only to the outer Box; every inner element starts from a fresh
 * Modifier. The quests argument supplies the section id, the section title and the list of cards.
 */
@Composable
fun ExploreQuestsBannerItem(
    modifier: Modifier,
    quests: ExploreUIItem.Quests,
    onExploreAllQuests: (String, String) -> Unit,
    onQuestClick: (QuestUIItem) -> Unit,
) {
    // Only the background box is clipped with this shape; the all-quests button uses its own
    // smaller Corner.s shape.
    val shape = RoundedCornerShape(Corner.l)
    // Starts at 0 px, so on the first frame the background is only Gap.m * 2 tall. It grows once
    // the column below reports its measured height, which causes a second composition.
    var questsHeight by remember { mutableIntStateOf(0) }
    // A Box stacks its children in declaration order. TopStart applies to the background, and the
    // column overrides it with its own Center alignment.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The background follows the measured height of the quests column plus vertical gaps
        val contentHeight = questsHeight.pxToDp()
        // Declared before the column, so it draws underneath it. The Gap.xs horizontal padding
        // insets the background from the banner edges, while the column is not inset the same way.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.xs)
                .height(Gap.m * 2 + contentHeight)
                .clip(shape),
            contentAlignment = Alignment.TopStart,
        ) {
            // The image is decorative, since its description is null, so accessibility services
            // skip it. The parent box bounds its size, and the parent's clip rounds its corners.
            Image(
                painter = painterResource(R.drawable.ic_quests_list_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f),
            )
        }
        // Reports the column's height in pixels for the background sizing above. Because the
        // column is centred in the outer Box and the background is 2 * Gap.m taller than it, the
        // content gets about Gap.m of background above and below. For example, 300 px at density 2
        // is 150 dp, so the background is 150 dp + 2 * Gap.m.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .onGloballyPositioned { questsHeight = it.size.height },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Gap.m horizontal padding keeps the title and button in line with the vertical inset
            // that the background gives the content.
            Row(
                modifier = Modifier.padding(horizontal = Gap.m),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.global_quests),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.bodyAccent,
                )
                // The weighted spacer takes all leftover width, which pushes the button to the end
                // of the row. If the title and button already fill the row, the spacer gets no
                // width.
                Spacer(modifier = Modifier.weight(1f))
                // Modifier order matters here: background and safeClick come before padding, so
                // the white pill and its bounded ripple cover the whole 36 dp button. The padding
                // that follows only insets the label and icon.
                Row(
                    modifier = Modifier
                        .height(36.dp)
                        .background(
                            color = DalledorTheme.colors.alwaysWhite,
                            shape = RoundedCornerShape(Corner.s),
                        )
                        .safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true),
                        ) {
                            // The id and title are passed in that order to match the callback's
                            // (String, String) parameters. Both are Strings, so swapping them
                            // would still compile without error.
                            onExploreAllQuests(quests.sectionId, quests.sectionTitle)
                        }
                        .padding(start = Gap.gap, top = 0.dp, end = Gap.xs, bottom = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count comes from the size of the list passed in. For example, a list of
                    // 5 quests formats 5 into the label.
                    Text(
                        text = stringResource(
                            R.string.loyalty_explore_allQuests,
                            quests.quests.size,
                        ),
                        color = DalledorTheme.colors.alwaysBlack,
                        style = DalledorTheme.typography.buttonSmall,
                    )
                    // The chevron has a null description, so the button's accessible label comes
                    // from the text alone.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = Gap.middleXs)
                            .size(20.dp),
                        tint = DalledorTheme.colors.alwaysBlack,
                    )
                }
            }
            // The Gap.l top padding separates the cards from the header, and the list's height
            // counts toward the measured column height that drives the background.
            // rememberLazyListState keeps the scroll offset across recompositions.
            LazyRow(
                modifier = Modifier.padding(start = Gap.gap, top = Gap.l, end = Gap.gap),
                state = rememberLazyListState(),
                horizontalArrangement = Arrangement.spacedBy(Gap.xs),
            ) {
                // Keying by id ties each card's state to its quest when the list changes. Ids must
                // be unique within the list, because a lazy list rejects duplicate keys. The index
                // is ignored. Each card has a fixed width of 152 dp, and its height follows its
                // intrinsic maximum.
                itemsIndexed(
                    items = quests.quests,
                    key = { _, item ->
                        item.id
                    },
                ) { _, item ->
                    QuestItem(
                        modifier = Modifier
                            .height(IntrinsicSize.Max)
                            .width(152.dp),
                        questUIItem = item,
                        onQuestClick = onQuestClick,
                    )
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun ExploreQuestsBannerItemPreview() {
    DalledorTheme {
    }
}
