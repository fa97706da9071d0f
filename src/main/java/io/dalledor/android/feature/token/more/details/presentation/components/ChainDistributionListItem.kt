/*
 * Collapsible network-distribution section: a tappable header row with a title, a leading icon and
 * a trailing arrow, followed by one ChainDistributionItem per entry when expanded. Tapping the
 * header flips a locally remembered expanded flag. The flag drives both the arrow's rotation
 * animation and whether the entries are composed. The optional callback runs only when the section
 * opens. Dividers frame the section: the top one is optional and the bottom one is always drawn.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.compose.TextWithIconStartItem

/**
 * Milliseconds for the arrow tween, so a full 0 to 180 degree flip takes 150 ms.
 */
private const val ARROW_ICON_ANIM_DURATION = 150

@Composable
fun ChainDistributionListItem(
    modifier: Modifier,
    itemList: List<ChainDistributionUIItem>,
    topDividerVisible: Boolean = true,
    titleTopGap: Dp = Gap.s,
    titleStartGap: Dp = Gap.xs,
    listStartEndGap: Dp = Gap.s,
    onExpandListClick: (() -> Unit)? = null,
) {
    // The section starts collapsed on each new entry into composition, and callers cannot set this
    // state.
    val isListExpanded = remember { mutableStateOf(false) }
    // Maps collapsed to 0 degrees, with the arrow down as drawn, and expanded to 180 degrees,
    // pointing up. A tap during the animation retargets it from the current angle.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isListExpanded.value) 180f else 0f,
        animationSpec = tween(durationMillis = ARROW_ICON_ANIM_DURATION),
        label = "Arrow Rotation",
    )

    Column(
        modifier = modifier.background(color = DalledorTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top divider is inset by Gap.s on both sides, while the bottom divider spans the full
        // width.
        if (topDividerVisible) {
            DalledorDivider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(horizontal = Gap.s)
                    .fillMaxWidth(),
            )
        }

        // safeClick comes before padding, so the click and bounded ripple area includes the padded
        // space around the title and arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .safeClick(
                    onClick = {
                        if (!isListExpanded.value) {
                            // The check reads the state before it is toggled, so the callback
                            // fires only on collapsed to expanded. Collapsing never calls it, and
                            // swapping the two steps would invert this.
                            onExpandListClick?.invoke()
                        }
                        isListExpanded.value = !isListExpanded.value
                    },
                    ripple = DalledorRipple.Ripple(isBounded = true),
                )
                .padding(start = titleStartGap, top = titleTopGap, end = Gap.s, bottom = Gap.s),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TextWithIconStartItem(
                modifier = Modifier,
                text = stringResource(R.string.asset_portfolio_networkDistribution),
                textStyle = DalledorTheme.typography.bodyRegular,
                textColor = DalledorTheme.colors.onSurfaceRegular,
                iconRes = R.drawable.ic_multiple_chains,
                iconPadding = Gap.xs,
            )
            // The weighted spacer takes all leftover width, which pins the arrow to the end edge
            // whatever the title length.
            Spacer(modifier = Modifier.weight(1f))
            DalledorSimpleIcon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(arrowRotation),
                icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_arrow_down),
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }

        // Entries are composed only while expanded and vanish at once on collapse, with no size
        // animation. With an empty list, expanding changes nothing but the arrow.
        if (isListExpanded.value) {
            // Entries keep list order, and each has Gap.xs bottom padding between rows.
            itemList.forEach { itemData ->
                ChainDistributionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = listStartEndGap, end = listStartEndGap, bottom = Gap.xs),
                    uiItem = itemData,
                )
            }
        }

        // Drawn whether or not the top divider is shown, so stacked sections share a single
        // separator.
        DalledorDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
        )
    }
}

@ComponentPreview
@Composable
private fun ChainDistributionListItemPreview() {
    DalledorTheme {
        // Uses an empty list and all defaults, so the preview shows only the collapsed header with
        // both dividers.
        ChainDistributionListItem(
            modifier = Modifier,
            itemList = emptyList(),
        )
    }
}
