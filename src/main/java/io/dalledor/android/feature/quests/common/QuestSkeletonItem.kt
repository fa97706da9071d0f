/*
 * Draws a placeholder tile for a quest image: a box filled with a two-color linear gradient chosen
 * by the system theme, with a tinted skeleton icon centered inside. A preview renders it with no
 * size set.
 */
package io.dalledor.android.feature.quests.common

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.quests.common.R

/**
 * Size and shape come only from the caller's modifier; the gradient background is added after it,
 * so it paints inside whatever bounds the caller set.
 */
@Composable
fun QuestSkeletonItem(modifier: Modifier) {
    // Both themes end on neutralBackground; only the start color changes, to actionDisabled in
    // dark theme.
    val colors = if (isSystemInDarkTheme()) {
        listOf(
            DalledorTheme.colors.actionDisabled,
            DalledorTheme.colors.neutralBackground,
        )
    } else {
        listOf(
            DalledorTheme.colors.neutralBorders,
            DalledorTheme.colors.neutralBackground,
        )
    }
    // With no start or end given, linearGradient runs diagonally from the box's top-left to its
    // bottom-right.
    Box(
        modifier = modifier.background(
            Brush.linearGradient(
                colors = colors,
            )
        ),
        contentAlignment = Alignment.Center,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_image_skeleton),
            contentDescription = null,
            modifier = Modifier,
            tint = DalledorTheme.colors.neutralTertiery,
        )
    }
}

@ComponentPreview
@Composable
private fun QuestSkeletonItemPreview() {
    // With a bare Modifier, the box wraps the icon's own size.
    QuestSkeletonItem(
        modifier = Modifier,
    )
}
