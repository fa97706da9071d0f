/*
 * Renders a two-segment toggle for picking the high-return or fastest-transfer quote sort. The
 * caller owns the selection: a tap only reports its option through onSelected, and the highlight
 * moves once the caller passes the new value back in.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.domain.model.QuotesSort

@Composable
fun QuoteSelectionSortItem(
    modifier: Modifier = Modifier,
    selectedQuotesSort: QuotesSort,
    onSelected: (QuotesSort) -> Unit,
) {
    // The fixed 28 dp height and xxxs padding inset the segments inside the divider-colored track;
    // clipping before background keeps its corners rounded.
    Row(
        modifier = modifier
            .height(28.dp)
            .clip(RoundedCornerShape(Gap.xs))
            .background(DalledorTheme.colors.neutralDividers)
            .padding(Gap.xxxs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both segments take weight 1f, so they split the width equally. The click fires even when
        // this option is already selected, so onSelected can receive the current value again.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(6.dp))
                .background((selectedQuotesSort == QuotesSort.HIGH_RETURN).getBackground())
                .clickable { onSelected(QuotesSort.HIGH_RETURN) },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(R.string.high_return),
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.smallAccent,
                color = DalledorTheme.colors.onSurfaceRegular,
            )
        }

        // If QuotesSort gains another option, it needs its own segment here, or no segment
        // highlights when that option is selected.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(6.dp))
                .background((selectedQuotesSort == QuotesSort.FASTEST_TRANSFER).getBackground())
                .clickable { onSelected(QuotesSort.FASTEST_TRANSFER) },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(R.string.fastest_transfer),
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.smallAccent,
                color = DalledorTheme.colors.onSurfaceRegular,
            )
        }
    }
}

/**
 * Unselected segments use neutralDividers, the same color as the track, so only the selected one
 * stands out.
 */
@Composable
private fun Boolean.getBackground() = if (this) DalledorTheme.colors.onSurfaceSecondary else DalledorTheme.colors.neutralDividers
