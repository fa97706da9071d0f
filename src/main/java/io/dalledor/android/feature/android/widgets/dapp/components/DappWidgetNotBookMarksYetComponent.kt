/*
 * Shows the empty state of the dapp widget when there are no bookmarks: a bold heading followed by
 * a message saying there are none. Both strings come from resources through the Glance context.
 * The box, the heading and the message each carry the caller's action, so a tap anywhere runs it.
 */
package io.dalledor.android.feature.android.widgets.dapp.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R

@Suppress("MagicNumber")
@Composable
fun DappWidgetNotBookMarksYetComponent(
    action: Action
) {
    val context = LocalContext.current
    // The box fills all available space with top-start alignment, so the heading sits in the
    // upper-left corner.
    Box(
        modifier = GlanceModifier.fillMaxSize().clickable(action),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = context.getString(R.string.bookmarks),
            modifier = GlanceModifier.padding(top = Gap.s).clickable(action),
            style = TextStyle(
                color = ColorProvider(R.color.colorOnSurface),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
    }

    // This Text is a sibling emitted after the box rather than its child, so where it appears
    // depends on the parent layout that calls this composable.
    Text(
        text = context.getString(R.string.you_dont_have_bookmarks),
        modifier = GlanceModifier.padding(top = Gap.xxs).clickable(action),
        style = TextStyle(
            color = ColorProvider(R.color.colorOnSurface),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    )
}
