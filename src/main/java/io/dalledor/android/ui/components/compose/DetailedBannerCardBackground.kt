package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme

object `ComposableSingletons$DetailedBannerCardItemKt` {
    /**
     * Full-width box fixed at 88.dp high. clip comes before background so the fill keeps the
     * Corner.s rounded corners. It reads DalledorTheme.colors, so it also needs DalledorTheme.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .clip(RoundedCornerShape(Corner.s))
                .background(DalledorTheme.colors.neutralBackground),
        )
    }
}
