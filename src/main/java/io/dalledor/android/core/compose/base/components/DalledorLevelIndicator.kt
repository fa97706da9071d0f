/*
 * Draws a level badge by choosing a width from the label's character count and passing it, with
 * the progress value, border color and progress color, to DalledorProgressWithBorderIndicator. The
 * centered slot is a padded, rounded box that shows the level text. Only the border and progress
 * colors are configurable; the inner box fill and text color always come from DalledorTheme.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun DalledorLevelIndicator(
    modifier: Modifier = Modifier,
    levelProgress: Double,
    level: String,
    borderColor: Color = DalledorTheme.colors.neutralBorders,
    progressColor: Color = DalledorTheme.colors.onSurfaceRegular
) {
    // Indicator grows with the length of the level label
    val width = when (level.length) {
        // Widths step by 16.dp per two characters, so "12" gives 32.dp and "12345" gives 64.dp; an
        // empty label or one longer than eight characters falls through to the else branch and
        // gets 100.dp.
        1, 2 -> 32.dp
        3, 4 -> 48.dp
        5, 6 -> 64.dp
        7, 8 -> 80.dp
        else -> 100.dp
    }

    // The callee takes a list of progress colors, so the single progressColor is wrapped in a
    // one-entry list.
    DalledorProgressWithBorderIndicator(
        modifier = modifier,
        levelProgress = levelProgress,
        componentWidth = width,
        borderColor = borderColor,
        progressColor = listOf(progressColor),
        centeredContent = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Gap.xxs)
                    .background(
                        color = DalledorTheme.colors.onSurfaceRegular,
                        shape = RoundedCornerShape(Corner.xxs)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = level,
                    modifier = Modifier.align(Alignment.Center),
                    color = DalledorTheme.colors.onSurfaceSecondary,
                    style = DalledorTheme.typography.bodyAccent
                )
            }
        }
    )
}

/**
 * The preview label "12" has two characters, so it renders at 32.dp wide at half progress.
 */
@ComponentPreview
@Composable
private fun InvitationButtonsItemPreview() {
    DalledorTheme {
        DalledorLevelIndicator(
            levelProgress = 0.5,
            level = "12",
            borderColor = Color.White,
            progressColor = Color.Black
        )
    }
}
