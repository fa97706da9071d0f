/*
 * Draws a widget header row: an optional icon, the title, a spacer, and a trailing slot at the far
 * end. That slot shows a progress spinner while isLoading is true, otherwise a refresh image when
 * refreshAction is set, otherwise nothing. The caller's modifier applies only to the Row, and
 * every child uses its own fixed sizing.
 */
package io.dalledor.android.feature.android.widgets.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R

@Composable
fun WidgetTopActions(
    modifier: GlanceModifier = GlanceModifier,
    @StringRes titleRes: Int,
    @DrawableRes titleIcon: Int? = null,
    isLoading: Boolean = false,
    refreshAction: Action? = null,
) {
    Row(modifier = modifier) {
        // titleIcon decides whether an icon is drawn, which drawable is shown, and whether the
        // title gets start padding.
        if (titleIcon != null) {
            // The icon has an empty contentDescription, and the Gap.xxs top padding shifts the
            // 20dp image down within the row.
            Image(
                provider = ImageProvider(titleIcon),
                contentDescription = "",
                modifier = GlanceModifier.padding(top = Gap.xxxs).size(20.dp),
            )
        }

        // The title string is resolved through the widget Context and styled at 15sp Medium in the
        // surface text colour.
        Text(
            text = LocalContext.current.getString(titleRes),
            modifier = GlanceModifier.padding(start = if (titleIcon == null) Gap.none else Gap.xxs),
            style = TextStyle(
                color = ColorProvider(R.color.colorOnSurface),
                fontWeight = FontWeight.Medium,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            ),
        )

        // defaultWeight makes the spacer take all leftover width, pushing the spinner or refresh
        // image to the end of the row; without it they would sit right after the title.
        Spacer(modifier = GlanceModifier.defaultWeight())

        // Loading takes priority: while it is true the refresh image is hidden even if
        // refreshAction is non-null.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = GlanceModifier.size(22.dp),
            )
        } else {
            // With isLoading false and a null refreshAction, the end slot stays empty.
            if (refreshAction != null) {
                // FillBounds stretches the drawable to the 24x22dp box. Only this image carries
                // the clickable, so taps elsewhere on the row do not refresh.
                Image(
                    provider = ImageProvider(R.drawable.ic_refresh),
                    contentDescription = "",
                    modifier = GlanceModifier.width(24.dp).height(22.dp).clickable(refreshAction),
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }
}
