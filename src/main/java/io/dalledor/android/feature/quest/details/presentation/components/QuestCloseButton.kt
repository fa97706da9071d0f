/*
 * Draws a single clickable composable; the caller supplies the placement modifier and the back
 * callback.
 */
package io.dalledor.android.feature.quest.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.ui.components.R

/**
 * Round close button over the quest's image; it leaves the screen.
 */
@Composable
fun QuestCloseButton(modifier: Modifier, onBackButtonClicked: () -> Unit) {
    // Padding comes before size and background, so the 32 dp circle sits inset from the top and
    // end instead of the padding being painted. safeClick comes last, so only the circle takes
    // taps.
    Box(
        modifier = modifier
            .padding(top = Gap.xl, end = Gap.gap)
            .size(32.dp)
            .background(DalledorTheme.colors.surface, RoundedCornerShape(Corner.circle))
            .safeClick(onClick = onBackButtonClicked),
        contentAlignment = Alignment.Center,
    ) {
        // contentAlignment centers the 20 dp icon, which leaves 6 dp of the 32 dp circle on each
        // side.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
    }
}
