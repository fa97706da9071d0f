/*
 * Renders a rounded warning card whose colors all come from resource ids on item.type. The card
 * has a 1 dp border and a horizontal gradient fill that runs from startGradientColor to
 * backgroundColor, or to transparent when backgroundColor is null. Inside, an optional title and a
 * description are stacked with Gap.xs spacing.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.borderClipped
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.ui.components.items.WarningUIItem

/**
 * The modifier has no default, so the caller must always pass one and decides size and placement;
 * padding is added after the border and background, so the text sits inside the card.
 */
@Composable
fun DappWarningItem(
    modifier: Modifier,
    item: WarningUIItem,
) {
    // The border is applied before the background so both use DalledorShape.l and the fill stays
    // inside the clipped outline.
    Column(
        modifier = modifier
            .borderClipped(
                width = 1.dp,
                color = colorResource(item.type.borderColor),
                shape = DalledorShape.l,
            )
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        colorResource(item.type.startGradientColor),
                        colorResource(item.type.backgroundColor ?: R.color.transparent),
                    ),
                ),
                shape = DalledorShape.l,
            )
            .padding(
                horizontal = Gap.gap,
                vertical = Gap.s,
            ),
        verticalArrangement = Arrangement.spacedBy(Gap.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        // A title is drawn only when it is non-empty, while the description is always drawn, even
        // when it is empty; with no title the column holds one Text and no spacing is added.
        if (item.title.isNotEmpty()) {
            Text(
                text = item.title,
                color = colorResource(item.type.titleColor),
                style = DalledorTheme.typography.bodyRegular,
            )
        }
        Text(
            text = item.description,
            color = colorResource(item.type.descriptionColor),
            style = DalledorTheme.typography.smallRegular,
        )
    }
}

@ComponentPreview
@Composable
fun DappWarningPreview() {
    DalledorTheme {
    }
}
