/*
 * Draws one fixed message from string resources, centered on a single line inside a rounded,
 * outlined box, and gives a themed preview of it.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.invitation.center.R

/**
 * The caller's modifier comes before the border and padding, so any size or placement the caller
 * sets applies to the outer box. The border is drawn before the padding, so the Gap.xxl space sits
 * inside the 2 dp outline.
 */
@Composable
internal fun NoReferralActivityYetItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.l),
            )
            .padding(all = Gap.xxl),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With maxLines set to 1 and no overflow given, text that is too long for the row is cut
        // off instead of wrapping onto a second line.
        Text(
            text = stringResource(R.string.loyalty_invitation_noReferralActivity),
            color = DalledorTheme.colors.neutralTertiery,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular,
        )
    }
}

@ComponentPreview
@Composable
private fun NoReferralActivityYetPreview() {
    // Wrapped in DalledorTheme because the item reads its colors and typography from the theme.
    DalledorTheme { NoReferralActivityYetItem() }
}
