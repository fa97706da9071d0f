/*
 * Lays out an optional title from a string resource on the left and a 24 dp tappable icon held at
 * the right end of the same row. A weighted spacer takes all the free width between them, so the
 * icon stays at the end whether or not a title is present. Only the icon reacts to taps, passing
 * them to onButtonClick through safeClick. Colors and text style come from DalledorTheme.
 */
package io.dalledor.android.feature.wallet.selection.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.selection.R

/**
 * Simple reusable composable that is rendered as Text with an Icon.
 */
@Composable
fun TextWithIconItem(
    titleRes: Int?,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null titleRes skips the Text entirely rather than showing an empty string, and the
        // spacer then fills the row up to the icon.
        if (titleRes != null) {
            Text(
                text = stringResource(id = titleRes),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
            )
        }
        // weight(1f) is available here because of the Row scope; it takes the leftover width,
        // which pushes the icon to the end.
        Spacer(modifier = Modifier.weight(1f))
        // Modifier order matters: padding comes first, then size and then safeClick. The tap area
        // is therefore the 24 dp icon box, not the Gap.xs padding beside it.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(start = Gap.xs)
                .size(24.dp)
                .safeClick { onButtonClick() },
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
    }
}

/**
 * The preview covers only the case where a title is given; there is no preview for the null-title
 * path.
 */
@ComponentPreview
@Composable
private fun TextWithIconItemPreview() {
    // Not wrapped in DalledorTheme, unlike the settings preview, though DalledorTheme colors and
    // typography are read inside.
    TextWithIconItem(
        titleRes = R.string.app_settings,
        iconRes = R.drawable.ic_settings_on,
        onButtonClick = {}
    )
}
