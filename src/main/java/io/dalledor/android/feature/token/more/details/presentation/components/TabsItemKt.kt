/*
 * Draws a two-segment toggle whose left segment is labelled from the by-wallet string and whose
 * right segment is labelled from the by-app string. The selection lives in a local remembered
 * Boolean that is seeded from the ui item. A tap on either segment updates that Boolean first,
 * then reports the new value to the item's own click callback and then to the optional tabClick
 * parameter. A private preview shows it with the wallet segment selected and no-op callbacks.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.models.TabsUIItem

/**
 * horizontalGap and verticalGap pad the row outside its rounded clip. A null tabClick, or a null
 * uiItem.click, is skipped by the safe calls in both tap handlers.
 */
@Composable
fun TabsItem(
    modifier: Modifier,
    uiItem: TabsUIItem,
    tabClick: ((isByWalletTabSelected: Boolean) -> Unit)? = null,
    horizontalGap: Dp = Gap.s,
    verticalGap: Dp = Gap.gap,
) {
    // Because remember has no key, uiItem.isByWalletSelected is read only on first composition. A
    // later item with a different flag will not move the selection while this composable stays in
    // composition.
    val isByWalletSelected = remember {
        mutableStateOf(
            uiItem.isByWalletSelected
        )
    }

    // The padding sits before the clip, so the gap stays outside the rounded area. The second
    // background then fills only the clipped, rounded inner area.
    Row(
        modifier = modifier
            .background(DalledorTheme.colors.surface)
            .padding(horizontal = horizontalGap, vertical = verticalGap)
            .clip(RoundedCornerShape(Corner.m))
            .background(DalledorTheme.colors.surface),
        horizontalArrangement = Arrangement.Absolute.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // This is the left segment. Each weight(1f) gives the two segments equal width. The
        // trailing padding comes after background, border and click in the chain, so all three
        // cover the text's padding too. Only the outer corners (topStart and bottomStart) are
        // rounded.
        Text(
            modifier = Modifier
                .conditional(isByWalletSelected.value) {
                    // The offset comes first in the chain, so the background, border and click
                    // area all shift 2dp toward the right segment while selected. Layout space is
                    // not changed by this shift.
                    offset(x = 2.dp)
                }
                .background(
                    color = if (isByWalletSelected.value)
                        DalledorTheme.colors.primaryBackground
                    else
                        DalledorTheme.colors.surface,
                    shape = RoundedCornerShape(topStart = Corner.m, bottomStart = Corner.m)
                )
                .border(
                    width = 2.dp,
                    color = if (isByWalletSelected.value)
                        DalledorTheme.colors.primaryForeground
                    else
                        DalledorTheme.colors.neutralBorders,
                    shape = RoundedCornerShape(topStart = Corner.m, bottomStart = Corner.m)
                )
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true)
                ) {
                    // Tapping the segment that is already selected still invokes both callbacks
                    // with true, because nothing checks the previous value.
                    isByWalletSelected.value = true
                    uiItem.click?.invoke(true)
                    tabClick?.invoke(true)
                }
                .weight(1f)
                .padding(
                    horizontal = Gap.xxxl,
                    vertical = Gap.s
                ),
            text = stringResource(R.string.asset_portfolio_distribution_byWallet),
            color = if (isByWalletSelected.value) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.smallAccent,
        )
        // This mirrors the left segment with the flag inverted. It shifts (-2).dp toward the left
        // segment when selected and rounds only its outer topEnd and bottomEnd corners.
        Text(
            modifier = Modifier
                .conditional(!isByWalletSelected.value) {
                    offset(x = (-2).dp)
                }
                .background(
                    color = if (!isByWalletSelected.value)
                        DalledorTheme.colors.primaryBackground
                    else
                        DalledorTheme.colors.surface,
                    shape = RoundedCornerShape(topEnd = Corner.m, bottomEnd = Corner.m)
                )
                .border(
                    width = 2.dp,
                    color = if (!isByWalletSelected.value)
                        DalledorTheme.colors.primaryForeground
                    else
                        DalledorTheme.colors.neutralBorders,
                    shape = RoundedCornerShape(topEnd = Corner.m, bottomEnd = Corner.m)
                )
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true)
                ) {
                    // Both callbacks receive false here, so a false value always means the by-app
                    // segment was chosen.
                    isByWalletSelected.value = false
                    uiItem.click?.invoke(false)
                    tabClick?.invoke(false)
                }
                .weight(1f)
                .padding(
                    horizontal = Gap.xxxl,
                    vertical = Gap.s
                ),
            text = stringResource(R.string.assetPositions_grouped_byApp),
            color = if (!isByWalletSelected.value) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.onSurfaceRegular,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = DalledorTheme.typography.smallAccent,
        )
    }
}

/**
 * The preview uses the same gap values as the defaults and passes callbacks that ignore their
 * argument.
 */
@ComponentPreview
@Composable
private fun TabsItemPreview() {
    DalledorTheme {
        TabsItem(
            modifier = Modifier,
            uiItem = TabsUIItem(
                isByWalletSelected = true,
                click = { _ -> },
            ),
            tabClick = { _ -> },
            horizontalGap = Gap.s,
            verticalGap = Gap.gap,
        )
    }
}
