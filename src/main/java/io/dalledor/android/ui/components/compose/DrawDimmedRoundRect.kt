/*
 * Draw lambda that renders the content, then covers the whole draw area with a half-transparent
 * black rounded rectangle that has 8 dp corners.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

private object DrawDimmedRoundRect : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // The content is drawn first, so the rectangle dims it instead of being hidden beneath it.
        drawScope.drawContent()
        drawScope.drawRoundRect(
            color = Color.Black.copy(alpha = 0.5f),
            cornerRadius = CornerRadius(with(drawScope) { 8.dp.toPx() })
        )
    }
}
