/*
 * Draws one row of a stats list. The title sits at the left, and the value sits at the right end,
 * optionally painted with the premium gradient. When assetName is given, the value also gets a
 * trailing separator, and a 16dp icon and the asset name follow it. The separator, icon and name
 * depend on the same null check, so they appear together or not at all. iconValue is read only in
 * that case.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.extensions.orQuestion

@Composable
internal fun QuoteSelectionStatsItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    iconValue: String? = null,
    assetName: String? = null,
    isValueGradient: Boolean = false,
) {
    // Children are vertically centred, so the small icon lines up with the text beside it.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Text(
            text = title,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallRegular,
        )

        // A weight of 1f takes all the leftover width, which pushes the value and asset parts to
        // the right edge of whatever width the caller's modifier gives the row.
        Spacer(Modifier.weight(1f))

        // The bullet separator is added only when the asset icon and name will follow it.
        // Otherwise the value is shown bare.
        Text(
            text = if (assetName == null) value else "$value • ",
            color = DalledorTheme.colors.onSurfaceRegular,
            style =
                DalledorTheme.typography.smallAccent.copy(
                    brush =
                        if (isValueGradient) {
                            // With isValueGradient true, the text style gets a linear gradient
                            // built from the premium blue colours, applied on top of smallAccent.
                            Brush.linearGradient(PremiumExtensions.premiumBlueGradientComposeColors)
                        } else {
                            // A null brush keeps the plain smallAccent style with the colour
                            // passed above.
                            null
                        },
                ),
        )

        if (assetName != null) {
            // A null or failing iconValue falls back to a letter placeholder built from the first
            // character of assetName; an empty name gives null, which orQuestion receives.
            DalledorImage(
                modifier = Modifier.size(16.dp),
                model = iconValue,
                size = DalledorImageSize.SMALL,
                placeholder =
                    DalledorImagePlaceHolder.LetterPlaceholder(
                        assetName.firstOrNull()?.toString().orQuestion(),
                    ),
            )

            // The asset name reuses the value's accent style but has no gradient. A small start
            // gap keeps it clear of the icon.
            Text(
                text = assetName,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallAccent,
                modifier = Modifier.padding(start = Gap.xxxs),
            )
        }
    }
}
