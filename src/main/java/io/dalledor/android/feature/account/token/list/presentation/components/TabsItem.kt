/*
 * Draws a two-segment tab switch that picks how account token positions are grouped: by token or
 * by app. The single flag isByDefiTabSelected on TabsUIItem drives both segments. The left "by
 * token" segment is styled as selected when the flag is false, and the right "by app" segment when
 * it is true. Tapping a segment only sends ShowDistributionByAccountToken or ShowDistributionByApp
 * through onAction. The highlight moves only when the caller recomposes with a new TabsUIItem.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.account.token.list.R
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListAction
import io.dalledor.android.feature.account.token.list.presentation.models.TabsUIItem

/**
 * The caller's modifier sizes the whole switch, and each segment takes weight 1f, so the two
 * segments split the row width equally.
 */
@Composable
fun TabsItem(modifier: Modifier, uiItem: TabsUIItem, onAction: (AccountTokenListAction) -> Unit) {
    // Clipping the row to Corner.s rounds the outer corners. Each segment rounds only its own
    // outer pair (topStart/bottomStart on the left, topEnd/bottomEnd on the right), so the edge
    // they share stays square.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(Corner.s))
                .background(DalledorTheme.colors.surface)
                .fillMaxWidth(),
    ) {
        // False here means the left "by token" segment is the selected one.
        val byDefiTabSelected = uiItem.isByDefiTabSelected
        // When selected, this segment gets a primaryBackground fill, a 2dp primaryForeground
        // border and primaryRegular text. When unselected, it gets surface, neutralBorders and
        // onSurfaceRegular. When selected, it is also offset 2dp toward the right segment, so its
        // border lies over the shared edge. safeClick comes before padding, so the touch target
        // and ripple cover the padded area, and the background and border are drawn around it too.
        Text(
            modifier =
                Modifier
                    .weight(1f)
                    .conditional(!byDefiTabSelected) { offset(x = 2.dp) }
                    .background(
                        color = if (byDefiTabSelected) DalledorTheme.colors.surface else DalledorTheme.colors.primaryBackground,
                        shape = RoundedCornerShape(topStart = Corner.s, bottomStart = Corner.s),
                    ).border(
                        width = 2.dp,
                        color = if (byDefiTabSelected) DalledorTheme.colors.neutralBorders else DalledorTheme.colors.primaryForeground,
                        shape = RoundedCornerShape(topStart = Corner.s, bottomStart = Corner.s),
                    ).safeClick(
                        ripple = DalledorRipple.Ripple(),
                    ) { onAction(AccountTokenListAction.ShowDistributionByAccountToken) }
                    .padding(
                    horizontal = Gap.xxxl,
                    vertical = Gap.s,
                ),
            text = stringResource(R.string.assetPositions_grouped_byToken),
            color = if (byDefiTabSelected) DalledorTheme.colors.onSurfaceRegular else DalledorTheme.colors.primaryRegular,
            style = DalledorTheme.typography.smallAccent,
            textAlign = TextAlign.Center,
        )
        // This mirrors the left segment but reads the flag directly. It is selected when
        // isByDefiTabSelected is true, and it then shifts 2dp left, toward the other segment.
        Text(
            modifier =
                Modifier
                    .weight(1f)
                    .conditional(uiItem.isByDefiTabSelected) { offset(x = -(2.dp)) }
                    .background(
                        color = if (uiItem.isByDefiTabSelected) DalledorTheme.colors.primaryBackground else DalledorTheme.colors.surface,
                        shape = RoundedCornerShape(topEnd = Corner.s, bottomEnd = Corner.s),
                    ).border(
                        width = 2.dp,
                        color = if (uiItem.isByDefiTabSelected) DalledorTheme.colors.primaryForeground else DalledorTheme.colors.neutralBorders,
                        shape = RoundedCornerShape(topEnd = Corner.s, bottomEnd = Corner.s),
                    ).safeClick(
                        ripple = DalledorRipple.Ripple(),
                    ) { onAction(AccountTokenListAction.ShowDistributionByApp) }
                    .padding(
                    horizontal = Gap.xxxl,
                    vertical = Gap.s,
                ),
            text = stringResource(R.string.assetPositions_grouped_byApp),
            color = if (uiItem.isByDefiTabSelected) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallAccent,
            textAlign = TextAlign.Center,
        )
    }
}

@ComponentPreview
@Composable
private fun TabsItemPreview() {
    DalledorTheme { }
}
