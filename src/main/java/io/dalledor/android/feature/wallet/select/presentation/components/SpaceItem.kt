/*
 * Draws a tab row for wallet spaces. A segmented button control sits centred in a Box, and an
 * optional square icon button is overlaid at the right edge. Segment taps and icon taps go to
 * separate callbacks. A preview renders the row with fixed mock data.
 */
package io.dalledor.android.feature.wallet.select.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment
import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegmentedButtons
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.select.R
import io.dalledor.android.feature.wallet.select.models.SpaceTabsUIItem

/**
 * Both children of the Box set their own alignment, so the TopStart default alignment never
 * applies. The icon is declared after the buttons, so it draws on top of them wherever the two
 * overlap.
 */
@Composable
internal fun SpaceTabsItem(
    modifier: Modifier = Modifier,
    item: SpaceTabsUIItem,
    segmentClick: (DalledorSegment) -> Unit,
    derivationPathClick: () -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // defaultMinSize keeps the control at least 172dp wide but lets wider content grow it.
        // Each tap passes the tapped DalledorSegment to segmentClick unchanged.
        DalledorSegmentedButtons(
            modifier = Modifier
                .defaultMinSize(minWidth = 172.dp)
                .align(alignment = Alignment.Center),
            segments = item.segment,
            height = 36.dp,
            textStyle = DalledorTheme.typography.smallAccent,
            onSegmentClicked = segmentClick,
        )

        // When derivationPathOptionVisible is false, only the segmented buttons are shown and
        // derivationPathClick can never fire.
        if (item.derivationPathOptionVisible) {
            // Modifier order matters here. The border and click area use the full 44dp box,
            // because safeClick comes before padding. Gap.xs then shrinks only the drawn painter
            // inside it. With a null contentDescription, the icon has no spoken label.
            Icon(
                painter = painterResource(R.drawable.ic_setting_info),
                contentDescription = null,
                tint = DalledorTheme.colors.neutralTertiery,
                modifier = Modifier
                    .size(size = 44.dp)
                    .align(alignment = Alignment.CenterEnd)
                    .border(
                        width = 2.dp,
                        color = DalledorTheme.colors.neutralBackground,
                        shape = RoundedCornerShape(Corner.s),
                    )
                    .safeClick(ripple = DalledorRipple.Ripple(isBounded = true), onClick = derivationPathClick)
                    .padding(Gap.xs)
                    .wrapContentHeight(),
            )
        }
    }
}

@ComponentPreview
@Composable
fun SpaceTabsItemPreview() {
    // The preview sits inside DalledorTheme because SpaceTabsItem reads its colors and typography.
    DalledorTheme {
        SpaceTabsItem(
            item = mockSpaceTabsUIItem(),
            modifier = Modifier.fillMaxWidth(),
            segmentClick = { },
            derivationPathClick = { },
        )
    }
}

/**
 * The mock has two segments, and only the first is selected. Its flag is true, so the preview also
 * shows the icon.
 */
fun mockSpaceTabsUIItem() = SpaceTabsUIItem(
    segment = listOf(
        DalledorSegment(
            id = 1,
            text = "EVM",
            isSelected = true,
            icon = R.drawable.ic_wallet,
        ),
        DalledorSegment(
            id = 2,
            text = "Solana",
            isSelected = false,
            icon = R.drawable.ic_wallet,
        ),
    ),
    derivationPathOptionVisible = true,
)
