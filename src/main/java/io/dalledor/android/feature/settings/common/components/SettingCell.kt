/*
 * Draws one tappable settings row: a single-line title that fills the free width, then a tinted
 * trailing icon. The whole row reacts to clicks with a bounded ripple and passes them to onClick,
 * and a themed preview shows one sample row.
 */
package io.dalledor.android.feature.settings.common.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.settings.common.R

@Composable
fun SettingCell(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes rightIcon: Int,
    onClick: () -> Unit
) {
    // safeClick comes before padding, so the padded area is clickable too and the ripple covers
    // the whole row.
    Row(
        modifier = modifier
            .safeClick(ripple = DalledorRipple.Ripple(isBounded = true), onClick = { onClick() })
            .padding(vertical = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title the width the icon leaves, so long titles end in an ellipsis
        // instead of pushing the icon out.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = Gap.s),
            color = DalledorTheme.colors.onSurfaceRegular,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = DalledorTheme.typography.bodyRegular
        )
        DalledorSimpleIcon(
            icon = IconHolder.DrawableResIcon(rightIcon),
            tint = DalledorTheme.colors.neutralTertiery
        )
    }
}

@ComponentPreview
@Composable
private fun SettingCellPreview() {
    // The cell reads its colors and typography from DalledorTheme, so the preview wraps it.
    DalledorTheme {
        SettingCell(title = "Title", rightIcon = R.drawable.ic_arrow_next, onClick = {})
    }
}
