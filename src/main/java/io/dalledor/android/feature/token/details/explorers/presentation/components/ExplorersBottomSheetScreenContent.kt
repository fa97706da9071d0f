/*
 * Renders the body of the explorers bottom sheet: a header row with a title and a close icon,
 * followed by a two-column grid with one card per entry in uiState.uiItems. Each card shows a
 * chain image and name, an optional shortened address that can be copied, and an arrow area that
 * opens the item's explorer link. Every tap is passed upward by calling action with an
 * ExplorersAction, and the composable keeps no state beyond its remembered click lambdas. Both
 * preview functions wrap only the theme and have no content.
 */
package io.dalledor.android.feature.token.details.explorers.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.token.details.explorers.R
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersAction
import io.dalledor.android.feature.token.details.explorers.state.ExplorersUIState
import io.dalledor.android.ui.components.compose.TextWithIconEndItem

/**
 * The caller's modifier is applied only to the outer Column; every inner element builds its own
 * Modifier chain from scratch.
 */
@Composable
fun ExplorersBottomSheetScreenContent(
    modifier: Modifier,
    uiState: ExplorersUIState,
    action: (ExplorersAction) -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .padding(top = Gap.gap)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight of 1f lets the title take all free width, which pushes the close icon to
            // the end of the header row.
            Text(
                text = stringResource(id = R.string.explorers),
                modifier = Modifier.weight(1f),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallAccent,
            )
            // Keyed on action, so recompositions reuse the same lambda while action is unchanged,
            // and a new action yields a new lambda.
            val onCloseClick = remember(action) {
                {
                    action(ExplorersAction.CloseClick)
                }
            }
            // This local modifier shadows the function parameter inside the header Row, so the
            // parameter cannot be reused here by mistake.
            val modifier = Modifier
                .padding(start = Gap.xs, top = Gap.xxxs, end = Gap.xxs)
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true),
                    onClick = onCloseClick,
                )
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = modifier,
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }

        // With maxItemsInEachRow set to 2 and each card weighted 1f, a row holds at most two
        // cards, each taking half the width minus the Gap.xs spacing.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = Gap.gap,
                ),
            horizontalArrangement = Arrangement.spacedBy(Gap.xs),
            verticalArrangement = Arrangement.spacedBy(Gap.s),
            maxItemsInEachRow = 2,
        ) {
            // Computed once before the loop; for 5 items, 5 % 2 is 1, so isOdd is true and the
            // fifth card ends up alone in the third row.
            val listCount = uiState.uiItems.size
            val isOdd = listCount % 2 != 0
            uiState.uiItems.forEachIndexed { i, item ->
                val isLastElement = i == uiState.uiItems.lastIndex
                // clip runs before border and background so that both are confined to the same
                // Corner.s rounded shape.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(Corner.s))
                        .border(
                            width = 2.dp,
                            color = DalledorTheme.colors.neutralDividers,
                            shape = RoundedCornerShape(Corner.s),
                        )
                        .background(DalledorTheme.colors.surface)
                        .padding(Gap.s),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The image is centred in the otherwise top-aligned card, and a letter
                    // placeholder built from chainSymbol is passed in for the chain icon.
                    DalledorImage(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(RoundedCornerShape(Corner.middleXs))
                            .background(DalledorTheme.colors.background)
                            .align(Alignment.CenterVertically),
                        model = item.chainIconUrl,
                        size = DalledorImageSize.SMALL,
                        placeholder = DalledorImagePlaceHolder.LetterPlaceholder(item.chainSymbol),
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = Gap.xs)
                            .align(Alignment.CenterVertically),
                    ) {
                        Text(
                            text = item.chainName,
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.buttonSmall,
                        )

                        // The copy line appears only when the shortened address is non-null. The
                        // click handler unwraps addressToCopy with !!, so the state must provide
                        // addressToCopy whenever addressToCopyShorted is set; otherwise the tap
                        // throws a NullPointerException.
                        if (item.addressToCopyShorted != null) {
                            // Keyed on item as well as action, so a card whose item changes gets a
                            // lambda that copies that item's address rather than the old one.
                            val onCopyClick = remember(action, item) {
                                {
                                    action(ExplorersAction.CopyAddressClick(item.addressToCopy!!))
                                }
                            }
                            val modifier = Modifier.safeClick(
                                ripple = DalledorRipple.Ripple(isBounded = true),
                                onClick = onCopyClick,
                            )
                            TextWithIconEndItem(
                                modifier = modifier,
                                text = item.addressToCopyShorted,
                                textStyle = DalledorTheme.typography.tapbar,
                                textColor = DalledorTheme.colors.neutralSecondary,
                                icon = R.drawable.ic_copy,
                                iconTint = DalledorTheme.colors.neutralTertiery,
                                iconSize = 12.dp
                            )

                        }
                    }
                    // This weighted Spacer absorbs the leftover width in the card, pinning the
                    // divider and arrow to the card's end.
                    Spacer(modifier = Modifier.weight(1f))
                    val onExploreClick = remember(action, item) {
                        {
                            action(ExplorersAction.OpenExplorerClick(item.explorerLink))
                        }
                    }
                    // Only this divider-and-arrow area opens the explorer; taps elsewhere on the
                    // card do nothing, apart from the copy line.
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .safeClick(
                                ripple = DalledorRipple.Ripple(isBounded = true),
                                onClick = onExploreClick,
                            ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        DalledorDivider(height = 28.dp, width = 1.dp)
                        DalledorSimpleIcon(
                            modifier = Modifier
                                .padding(start = Gap.xs)
                                .size(20.dp)
                                .align(Alignment.CenterVertically),
                            icon = IconHolder.DrawableResIcon(R.drawable.ic_arrow_right_angle_24dp),
                            tint = DalledorTheme.colors.neutralBorders,
                        )
                    }
                }
                // Fill the free half of the last row when the item count is odd
                if (isLastElement && isOdd) {
                    // With 3 items, index 2 is the last index and 3 is odd, so this Spacer becomes
                    // the second weighted child in that row. The last card therefore keeps half
                    // the width instead of stretching across the full row.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * A preview that applies DalledorTheme but renders nothing inside it.
 */
@ComponentPreview
@Composable
private fun ExplorersBottomSheetContentPreview() {
    DalledorTheme {
    }
}

/**
 * A second preview that also renders only an empty DalledorTheme block.
 */
@ComponentPreview
@Composable
private fun ExplorersBottomSheetContentExplorerLinkCasePreview() {
    DalledorTheme {
    }
}
