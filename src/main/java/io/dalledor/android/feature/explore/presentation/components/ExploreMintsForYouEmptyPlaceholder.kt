/*
 * Shows a rounded, tinted card with an image, a one-line title and a one-line subtitle, stacked
 * and centered, as a placeholder for an empty section. The preview renders it at a fixed size.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.explore.R

/**
 * The caller must pass a modifier, since there is no default; it is applied before this card's own
 * background and padding.
 */
@Composable
fun ExploreMintsForYouEmptyPlaceholder(
    modifier: Modifier,
) {
    // The background is set before padding, so the rounded fill also covers the padded area. The
    // padding is uneven: Gap.l on top and Gap.gap below.
    Column(
        modifier = modifier
            .background(
                DalledorTheme.colors.neutralBackground,
                RoundedCornerShape(Corner.l)
            )
            .padding(top = Gap.l, bottom = Gap.gap),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so a null description keeps it out of accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_mints_for_you_placeholder),
            contentDescription = null,
            modifier = Modifier,
        )

        // Long text is cut to one line with an ellipsis instead of growing the card. The gap above
        // is Gap.gap, larger than the subtitle's Gap.xs.
        Text(
            modifier = Modifier
                .padding(top = Gap.gap),
            text = stringResource(id = R.string.great_job),
            color = DalledorTheme.colors.onSurfaceRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.titleAccent
        )

        Text(
            modifier = Modifier
                .padding(top = Gap.xs),
            text = stringResource(id = R.string.you_minted_them_all),
            color = DalledorTheme.colors.neutralTertiery,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular
        )
    }
}

@ComponentPreview
@Composable
private fun ExploreMintsForYouEmptyPlaceholderPreview() {
    // wrapContentHeight after the 200 by 200 size lets the column take only its content height,
    // centered vertically in that 200 dp slot.
    ExploreMintsForYouEmptyPlaceholder(
        modifier = Modifier
            .size(200.dp, 200.dp)
            .wrapContentHeight()
    )
}
